// Stand-in for the maker's gRPC authentication library: gives the credentials of each outgoing call.
package com.garnolor.lib.authentication.grpc.client.core;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

public interface CallCredentialsProvider {
    <ReqT, RespT> CallCredentials getCallCredentials(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions);
}
