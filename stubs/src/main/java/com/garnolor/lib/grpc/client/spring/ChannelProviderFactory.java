// Stand-in for the maker's gRPC client library: creates and disposes channel providers.
package com.garnolor.lib.grpc.client.spring;

import com.garnolor.lib.grpc.client.GRpcChannelProvider;

public interface ChannelProviderFactory {
    GRpcChannelProvider create(String name, String host, int port);

    void dispose(GRpcChannelProvider provider);
}
