/*
 * Abstracts creating a gRPC channel provider for an engine address and disposing of one.
 */
package com.garnolor.dpm.registry

import com.garnolor.dpm.registry.model.EngineAddress
import com.garnolor.lib.grpc.client.GRpcChannelProvider

interface EngineChannelProviderFactory {
    fun create(engineAddress: EngineAddress): GRpcChannelProvider
    fun dispose(channelProvider: GRpcChannelProvider)
}
