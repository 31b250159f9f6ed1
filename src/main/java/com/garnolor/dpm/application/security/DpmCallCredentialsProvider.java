package com.garnolor.dpm.application.security;

import com.garnolor.lib.authentication.commonapi.Identity;
import com.garnolor.lib.authentication.grpc.client.core.AuthorizationCallCredentials;
import com.garnolor.lib.authentication.grpc.client.core.CallCredentialsProvider;
import com.garnolor.lib.authentication.grpc.server.core.Constants;
import com.garnolor.lib.authentication.internal.jwt.InternalJwtGenerator;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Provides internal service-to-service authentication token in DPM.
 */
@Component
@AllArgsConstructor
public class DpmCallCredentialsProvider implements CallCredentialsProvider {
    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(DpmCallCredentialsProvider.class);

    private final InternalJwtGenerator jwtGenerator;

    /**
     * Generate service-to-service {@link CallCredentials} for gRPC client requests according to the given {@code method}.
     * <p>
     * If the method is unary, generates a {@code JWT-based} {@link CallCredentials}. Otherwise, generates a streaming
     * {@code JWT-based} {@link CallCredentials}. The token carries the current user identity, if there is one.
     * </p>
     *
     * @param method      the method descriptor of the gRPC call
     * @param callOptions the call options containing details of the outbound call
     * @param <ReqT>      the request type
     * @param <RespT>     the response type
     * @return the generated {@code JWT-based} {@link CallCredentials}
     */
    @Override
    public <ReqT, RespT> CallCredentials getCallCredentials(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
        // May be null or a non-user identity when no user call is in progress. Both cases fall
        // through to a token without user data.
        Identity currentIdentity = Constants.AUTH_TOKEN_KEY.get();

        log.eventId("callCredentialsProvider")
                .param("currentIdentity", currentIdentity)
                .trace();

        // Every non-UNARY type takes the streaming token: client-, server- and bidi-streaming. So
        // singleUse is true exactly for streaming calls.
        boolean singleUse = MethodDescriptor.MethodType.UNARY != method.getType();

        String token;
        // instanceof is false for null, so a missing identity never reaches the user branch.
        if (currentIdentity instanceof Identity.UserIdentity) {
            Identity.UserIdentity userIdentity = (Identity.UserIdentity) currentIdentity;

            if (singleUse) {
                // Id, username and roles are copied into the token, so the downstream service sees
                // the caller's roles.
                token = jwtGenerator.generateForStreaming(userIdentity.getId(), userIdentity.getUsername(), userIdentity.getRoles());
            } else {
                token = jwtGenerator.generate(userIdentity.getId(), userIdentity.getUsername(), userIdentity.getRoles());
            }

        } else {
            // No user context: the token carries only the service-level identity from the
            // generator.
            if (singleUse) {
                token = jwtGenerator.generateForStreaming();
            } else {
                token = jwtGenerator.generate();
            }
        }

        // A new token is generated on every call. Credentials are never cached across calls.
        return AuthorizationCallCredentials.internalJwt(token);
    }
}
