/*
 * Adapts the generic gRPC channel provider factory to engine addresses. `create` opens a provider
 * for an engine's hostname and port, and `dispose` hands a provider back to the same underlying
 * factory.
 */
package com.garnolor.dpm.registry;

import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.lib.grpc.client.GRpcChannelProvider;
import com.garnolor.lib.grpc.client.spring.ChannelProviderFactory;

import java.util.UUID;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * Actual implementation of {@link EngineChannelProviderFactory}.
 *
 */
@Service
@RequiredArgsConstructor
class EngineChannelProviderFactoryImpl implements EngineChannelProviderFactory {

    @NonNull
    private final ChannelProviderFactory channelProviderFactory;

    @Override
    public @NonNull GRpcChannelProvider create(@NonNull EngineAddress engineAddress) {
        // A fresh random UUID names each provider, so repeated calls for one address never reuse a
        // name.
        return channelProviderFactory.create(UUID.randomUUID().toString(), engineAddress.getHostname(), engineAddress.getPort());
    }

    @Override
    public void dispose(@NonNull GRpcChannelProvider channelProvider) {
        channelProviderFactory.dispose(channelProvider);
    }
}
