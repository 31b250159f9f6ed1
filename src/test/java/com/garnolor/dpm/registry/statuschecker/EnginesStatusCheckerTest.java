/*
 * Runs a local gRPC heartbeat server and registers it as an engine with the running application.
 * It polls the registry until the engine becomes READY, then stops the server and polls until the
 * engine is DISCONNECTED. The READY engine must carry the constraints from the heartbeat answer
 * and a last-seen time. An interceptor captures the authorization header the checker sent, so its
 * scheme can be checked. The finally block stops the server and inactivates the engine even when
 * an assertion fails.
 */
package com.garnolor.dpm.registry.statuschecker;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.registry.EngineRegistryService;
import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.persistence.EnginePersistenceService;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.stub.StreamObserver;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class EnginesStatusCheckerTest {

    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    @Autowired
    private EngineRegistryService engineRegistry;

    @Autowired
    private EnginePersistenceService enginePersistence;

    @Test
    void engineAnsweringHeartbeatsIsReadyUntilItStops() throws Exception {
        // Written on a gRPC server thread by the interceptor and read by the test thread.
        AtomicReference<String> authorization = new AtomicReference<>();
        HeartbeatServiceGrpc.HeartbeatServiceImplBase heartbeat = new HeartbeatServiceGrpc.HeartbeatServiceImplBase() {
            @Override
            public void getStatus(HeartbeatRequest request, StreamObserver<HeartbeatResponse> responseObserver) {
                // Reports a single capability, jobs.submitted with int value 2, which the READY
                // check looks for.
                responseObserver.onNext(HeartbeatResponse.newBuilder().setConstraints(com.garnolor.one.dppapi.proto.constraint.Constraints.newBuilder()
                        .putCapabilities("jobs.submitted", com.garnolor.one.dppapi.proto.constraint.Constraints.Capability.newBuilder().setInt(2).build())).build());
                responseObserver.onCompleted();
            }
        };
        ServerInterceptor keepAuthorization = new ServerInterceptor() {
            @Override
            public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
                // Keeps the header of the latest call, replacing any earlier value, and lets the
                // call continue unchanged.
                authorization.set(headers.get(AUTHORIZATION));
                return next.startCall(call, headers);
            }
        };
        Server engineServer = ServerBuilder.forPort(0).addService(ServerInterceptors.intercept(heartbeat, keepAuthorization)).build().start();
        UUID id = UUID.randomUUID();
        try {
            // Registered with no constraints, so a jobs.submitted value of 2 on the READY engine
            // can only come from a heartbeat answer.
            engineRegistry.registerEngine(id, new EngineAddress("localhost", engineServer.getPort()), Constraints.none(), false);

            Engine ready = await(id, Engine.Status.READY);
            assertThat(ready.getConstraints().getCapabilities().asMap().get("jobs.submitted").toInteger()).isEqualTo(2);
            assertThat(ready.getLastSeen()).isNotNull();
            assertThat(authorization.get()).startsWith("Bearer ");

            // Once the server stops answering, the registry must move the engine to DISCONNECTED
            // within the wait limit.
            engineServer.shutdownNow();
            await(id, Engine.Status.DISCONNECTED);
        } finally {
            // Runs again here so the server stops even if an earlier assertion failed.
            engineServer.shutdownNow();
            enginePersistence.setEngineActive(id, false);
        }
    }

    private Engine await(UUID id, Engine.Status status) throws InterruptedException {
        // Up to 200 polls 100 ms apart, about twenty seconds, before failing with the id and the
        // awaited status.
        for (int i = 0; i < 200; i++) {
            Engine engine = engineRegistry.getEngine(id);
            if (engine.getStatus() == status) {
                return engine;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("engine " + id + " did not become " + status);
    }
}
