// Stand-in for the processing engine (another program): answers heartbeats with the capabilities of its command line.
package com.garnolor.dpe.standin;

import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.dppapi.proto.dpm.registry.EngineAddress;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.stub.StreamObserver;

import java.util.Arrays;
import java.util.UUID;

import org.slf4j.LoggerFactory;

/**
 * Arguments: the service's gRPC address (host:port), the engine's own address (host:port, as the
 * service reaches it), then capabilities as name=value; whole numbers are sent as INT, the rest as
 * text. Registers with a fresh engine id at start and unregisters on exit.
 */
public final class EngineStandIn {

    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    public static void main(String[] args) throws Exception {
        // Logback without a configuration logs everything; the gRPC transport's debug lines would hide ours.
        ((Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)).setLevel(Level.INFO);
        String[] service = args[0].split(":");
        String[] own = args[1].split(":");
        Constraints.Builder constraints = Constraints.newBuilder();
        for (String pair : Arrays.copyOfRange(args, 2, args.length)) {
            String[] nameValue = pair.split("=", 2);
            Constraints.Capability.Builder capability = Constraints.Capability.newBuilder();
            try {
                capability.setInt(Integer.parseInt(nameValue[1]));
            } catch (NumberFormatException e) {
                capability.setValue(nameValue[1]);
            }
            constraints.putCapabilities(nameValue[0], capability.build());
        }

        HeartbeatServiceGrpc.HeartbeatServiceImplBase heartbeat = new HeartbeatServiceGrpc.HeartbeatServiceImplBase() {
            @Override
            public void getStatus(HeartbeatRequest request, StreamObserver<HeartbeatResponse> responseObserver) {
                responseObserver.onNext(HeartbeatResponse.newBuilder().setConstraints(constraints).build());
                responseObserver.onCompleted();
            }
        };
        ServerInterceptor printAuthorization = new ServerInterceptor() {
            @Override
            public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
                System.out.println("getStatus, authorization: " + headers.get(AUTHORIZATION));
                return next.startCall(call, headers);
            }
        };
        Server server = ServerBuilder.forPort(Integer.parseInt(own[1]))
                .addService(ServerInterceptors.intercept(heartbeat, printAuthorization))
                .build()
                .start();

        ManagedChannel channel = ManagedChannelBuilder.forAddress(service[0], Integer.parseInt(service[1])).usePlaintext().build();
        RegistryServiceGrpc.RegistryServiceBlockingStub registry = RegistryServiceGrpc.newBlockingStub(channel);
        String engineId = UUID.randomUUID().toString();
        System.out.println("registerEngine " + engineId + ": " + registry.registerEngine(RegistrationRequest.newBuilder()
                .setEngineId(engineId)
                .setAddress(EngineAddress.newBuilder().setHostname(own[0]).setPort(Integer.parseInt(own[1])))
                .setConstraints(constraints)
                .build()).getStatus());

        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            System.out.println("unregisterEngine " + engineId + ": "
                    + registry.unregisterEngine(UnregistrationRequest.newBuilder().setEngineId(engineId).build()).getStatus());
            server.shutdownNow();
            channel.shutdownNow();
        }));
        server.awaitTermination();
    }
}
