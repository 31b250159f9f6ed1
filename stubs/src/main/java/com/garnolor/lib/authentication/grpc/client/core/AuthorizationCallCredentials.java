// Stand-in for the maker's gRPC authentication library: sends a token as a bearer token in the authorization metadata.
package com.garnolor.lib.authentication.grpc.client.core;

import io.grpc.CallCredentials;
import io.grpc.Metadata;

import java.util.concurrent.Executor;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class AuthorizationCallCredentials extends CallCredentials {

    public static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final String authorization;

    public static CallCredentials internalJwt(String token) {
        return new AuthorizationCallCredentials("Bearer " + token);
    }

    @Override
    public void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor, MetadataApplier applier) {
        Metadata headers = new Metadata();
        headers.put(AUTHORIZATION, authorization);
        applier.apply(headers);
    }
}
