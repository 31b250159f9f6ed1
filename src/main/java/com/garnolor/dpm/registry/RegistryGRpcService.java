/*
 * Serves the gRPC registry calls through which engines announce and withdraw themselves.
 * Registration converts the request's address, id and constraints to domain types and hands them
 * to the registry service, while unregistration marks the engine disconnected. Each call sends one
 * response carrying a status and then completes the stream.
 */
package com.garnolor.dpm.registry;

import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.ConstraintsMapper;
import com.garnolor.lib.grpc.server.oneplugin.GRpcExtensionPoint;
import com.garnolor.lib.grpc.server.oneplugin.GRpcService;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationResponse;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.dppapi.proto.dpm.registry.Status;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationResponse;

import io.grpc.stub.StreamObserver;

import java.util.UUID;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * A gRPC service that allows engines to register with this plugin.
 */
@Service
@GRpcService
@RequiredArgsConstructor
public class RegistryGRpcService extends RegistryServiceGrpc.RegistryServiceImplBase implements GRpcExtensionPoint {
    private final EngineRegistryService engineRegistryService;
    private final ConstraintsMapper constraintsMapper;

    @Override
    public void registerEngine(RegistrationRequest request, StreamObserver<RegistrationResponse> responseObserver) {
        EngineAddress address = map(request.getAddress());
        // UUID.fromString throws IllegalArgumentException for a malformed id before the registry
        // is touched, so this method then sends no response.
        UUID engineId = UUID.fromString(request.getEngineId());
        Constraints constraints = map(request.getConstraints());
        // Registrations over gRPC always pass false as the last argument. The boolean result
        // selects SUCCESS when true and ALREADY_REGISTERED when false.
        boolean newlyCreated = engineRegistryService.registerEngine(engineId, address, constraints, false);
        Status status = newlyCreated ? Status.SUCCESS : Status.ALREADY_REGISTERED;
        responseObserver.onNext(RegistrationResponse.newBuilder().setStatus(status).build());
        responseObserver.onCompleted();
    }

    @Override
    public void unregisterEngine(UnregistrationRequest request, StreamObserver<UnregistrationResponse> responseObserver) {
        UUID engineId = UUID.fromString(request.getEngineId());
        // Unregistration goes through engineDisconnected rather than a removal call, and a false
        // result is answered as NOT_REGISTERED.
        boolean unregistered = engineRegistryService.engineDisconnected(engineId);
        UnregistrationResponse.Status status = unregistered ? UnregistrationResponse.Status.SUCCESS : UnregistrationResponse.Status.NOT_REGISTERED;
        responseObserver.onNext(UnregistrationResponse.newBuilder().setStatus(status).build());
        responseObserver.onCompleted();
    }

    private Constraints map(com.garnolor.one.dppapi.proto.constraint.Constraints constraintsMessage) {
        // A null message yields Constraints.none() instead of being passed to the mapper.
        if (constraintsMessage == null) {
            return Constraints.none();
        } else {
            return constraintsMapper.map(constraintsMessage);
        }
    }

    private EngineAddress map(com.garnolor.one.dppapi.proto.dpm.registry.EngineAddress protoAddress) {
        // Hostname and port are copied as they are, with no validation here.
        return new EngineAddress(protoAddress.getHostname(), protoAddress.getPort());
    }
}
