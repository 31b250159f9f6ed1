// Stand-in for the maker's gRPC client library: hands out the channel to one address.
package com.garnolor.lib.grpc.client;

import io.grpc.ManagedChannel;

public interface GRpcChannelProvider {
    ManagedChannel provideChannel();
}
