/*
 * Checks the engine count gauges exposed through the actuator metrics endpoint. It snapshots the
 * four counts, then registers two engines: one backed by a local gRPC heartbeat server and one
 * pointing at a closed port. It then inactivates the second and polls until the counts move by the
 * expected amounts. Only differences from the snapshot are compared, so engines left by other
 * tests on the shared database do not matter. The finally block stops the server and inactivates
 * both engines whatever the outcome.
 */
package com.garnolor.dpm.registry.metering;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.registry.EngineRegistryService;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.persistence.EnginePersistenceService;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class EnginesMeterBinderTest {

    /**
     * Order of the gauge suffixes, which every count and delta array here follows; for example 2,
     * 1, 1, 0 means two more active, one more connected, one more disconnected and no change in
     * inactive.
     */
    private static final String[] COUNTS = { "active", "connected", "disconnected", "inactive" };

    @Autowired
    private EngineRegistryService engineRegistry;

    @Autowired
    private EnginePersistenceService enginePersistence;

    @Autowired
    private TestRestTemplate restTemplate;

    /**
     * The DB is shared, so the gauges are compared with their values before this test's engines;
     * the status checker may briefly drop the connected engine, so the counts are awaited.
     */
    @Test
    void countsEnginesByState() throws Exception {
        // Answers every status call with the default, empty response, on a free port.
        Server engineServer = ServerBuilder.forPort(0).addService(new HeartbeatServiceGrpc.HeartbeatServiceImplBase() {
            @Override
            public void getStatus(HeartbeatRequest request, StreamObserver<HeartbeatResponse> responseObserver) {
                responseObserver.onNext(HeartbeatResponse.getDefaultInstance());
                responseObserver.onCompleted();
            }
        }).build().start();
        int closedPort;
        // Bound and closed at once, giving a port number with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        UUID connected = UUID.randomUUID();
        UUID disconnected = UUID.randomUUID();
        try {
            double[] before = counts();
            engineRegistry.registerEngine(connected, new EngineAddress("localhost", engineServer.getPort()), Constraints.none(), true);
            engineRegistry.registerEngine(disconnected, new EngineAddress("localhost", closedPort), Constraints.none(), false);
            awaitDeltas(before, 2, 1, 1, 0);

            // Making the unreachable engine inactive removes it from active and disconnected and
            // adds it to inactive, so 2, 1, 1, 0 becomes 1, 1, 0, 1.
            enginePersistence.setEngineActive(disconnected, false);
            awaitDeltas(before, 1, 1, 0, 1);
            // The status check duration metric must be registered by now; the actuator answers 200
            // only for a meter that exists.
            assertThat(restTemplate.getForEntity("/actuator/metrics/garnolor.one.dpm.engines.status-check.duration", String.class)
                    .getStatusCode()).isEqualTo(HttpStatus.OK);
        } finally {
            engineServer.shutdownNow();
            enginePersistence.setEngineActive(connected, false);
            enginePersistence.setEngineActive(disconnected, false);
        }
    }

    private double[] counts() {
        double[] counts = new double[COUNTS.length];
        for (int i = 0; i < COUNTS.length; i++) {
            Map<?, ?> metric = restTemplate.getForObject("/actuator/metrics/garnolor.one.dpm.engines.count." + COUNTS[i], Map.class);
            // Reads measurements[0].value from the actuator JSON answer.
            counts[i] = ((Number) ((Map<?, ?>) ((List<?>) metric.get("measurements")).get(0)).get("value")).doubleValue();
        }
        return counts;
    }

    private void awaitDeltas(double[] before, double... expected) throws InterruptedException {
        double[] deltas = null;
        // Makes up to 50 tries 200 ms apart, about ten seconds in all. The counts are whole
        // numbers, so exact array equality holds once the gauges settle. On timeout, the final
        // assertion shows the last deltas.
        for (int i = 0; i < 50; i++) {
            deltas = counts();
            for (int j = 0; j < deltas.length; j++) {
                deltas[j] -= before[j];
            }
            if (Arrays.equals(deltas, expected)) {
                return;
            }
            Thread.sleep(200);
        }
        assertThat(deltas).containsExactly(expected);
    }
}
