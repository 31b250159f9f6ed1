/*
 * Registers engines whose capabilities sit under a random key and checks how EngineRouterService
 * picks among them. The caller's requirements filter engines by their capabilities, and an
 * engine's requirements filter callers by the caller's capabilities. Caller priorities rank ahead
 * of load, and load decides among the rest, submitted jobs before running jobs. Verified engines
 * get a local gRPC heartbeat server returning their constraints, while one unverified engine at an
 * unreachable address shows that getAnyEngine ignores availability. After each test the servers
 * stop and every registered engine is set inactive.
 */
package com.garnolor.dpm.registry;

import static com.garnolor.dpm.registry.EngineRouterService.RUNNING_JOBS_KEY;
import static com.garnolor.dpm.registry.EngineRouterService.SUBMITTED_JOBS_KEY;
import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.IntIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.ConstraintsReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiablesBasedResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.TrueFirstBooleanComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.BooleanValueKeyExtractor;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.IntIntervalRequirement;
import com.garnolor.dpm.registry.persistence.EnginePersistenceService;
import com.garnolor.one.dpp.commons.digest.PasswordEncoderFactory;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;
import com.google.common.collect.Range;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.password.PasswordEncoder;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class EngineRouterServiceTest {

    @Autowired
    private EngineRouterService router;

    @Autowired
    private EngineRegistryService registry;

    @Autowired
    private EnginePersistenceService persistence;

    @Autowired
    private ConstraintsReverseMapper reverseMapper;

    @Autowired
    private PasswordEncoderFactory encoderFactory;

    /** Only this test's engines have capabilities under this key, so other engines in the DB never fit. */
    private final String key = "route." + UUID.randomUUID();

    /**
     * Heartbeat servers started by this test, stopped after it.
     */
    private final List<Server> servers = new ArrayList<>();

    /**
     * Ids of all engines registered by this test, whether verified or not.
     */
    private final List<UUID> engines = new ArrayList<>();

    @AfterEach
    void removeEngines() {
        // servers first, so that no heartbeat succeeds any more and reactivates an engine
        servers.forEach(Server::shutdownNow);
        // Engines are set inactive rather than deleted, so their rows stay in the database.
        engines.forEach(id -> persistence.setEngineActive(id, false));
    }

    @Test
    void picksTheFittingLeastLoadedEngine() throws Exception {
        PasswordEncoder encoder = encoderFactory.create();
        // alpha offers the text alpha, n = 5 and fast = true; beta offers beta, n = 15 and a slots
        // range of 1 to 4.
        UUID alpha = engine(Requirements.none(), caps(key, "alpha", key + ".n", 5, key + ".fast", true));
        UUID beta = engine(Requirements.none(), caps(key, "beta", key + ".n", 15, key + ".slots", IntIntervalCapability.of(Range.closed(1, 4))));
        // guarded also offers alpha and reports no submitted jobs, but it requires the caller's
        // secret to match the digest of vip.
        UUID guarded = engine(Requirements.of(key + ".secret", DigestRequirement.of(encoder.encode("vip"), encoder)),
                caps(key, "alpha", SUBMITTED_JOBS_KEY, 0));
        // busy has 1 submitted and 0 running jobs; idle has 0 submitted and 5 running.
        UUID busy = engine(Requirements.none(), caps(key, "load", SUBMITTED_JOBS_KEY, 1, RUNNING_JOBS_KEY, 0));
        UUID idle = engine(Requirements.none(), caps(key, "load", SUBMITTED_JOBS_KEY, 0, RUNNING_JOBS_KEY, 5));
        // off offers the same load text with 0 and 0 jobs, is registered unverified, and has no
        // heartbeat server behind its address.
        UUID off = register(new EngineAddress(key + ".invalid", 1),
                Constraints.of(Requirements.none(), Priorities.none(), caps(key, "load", SUBMITTED_JOBS_KEY, 0, RUNNING_JOBS_KEY, 0)), false);

        // The whole text must match, so al.* fits alpha and guarded but not beta.
        Requirements alphaPattern = Requirements.of(key, PatternRequirement.of(Pattern.compile("al.*")));
        // Only beta's text capability equals beta.
        assertThat(any(Requirements.of(key, ValueRequirement.of("beta")), Capabilities.none())).isEqualTo(beta);
        // The range 10 to 20 holds 15 but not 5, so only beta fits.
        assertThat(any(Requirements.of(key + ".n", IntIntervalRequirement.of(Range.closed(10, 20))), Capabilities.none())).isEqualTo(beta);
        // a value or an interval apart from an interval capability's range fits no engine
        assertThat(any(Requirements.of(key + ".slots", ValueRequirement.of(7)), Capabilities.none())).isNull();
        // The range 6 to 9 shares nothing with 1 to 4.
        assertThat(any(Requirements.of(key + ".slots", IntIntervalRequirement.of(Range.closed(6, 9))), Capabilities.none())).isNull();
        // guarded is less loaded, but only a caller holding its secret meets its digest requirement
        assertThat(any(alphaPattern, Capabilities.none())).isEqualTo(alpha);
        // nope does not match the digest, so guarded stays excluded.
        assertThat(any(alphaPattern, caps(key + ".secret", "nope"))).isEqualTo(alpha);
        // With vip the digest matches, and guarded wins on load.
        assertThat(any(alphaPattern, caps(key + ".secret", "vip"))).isEqualTo(guarded);
        // the caller's priority ranks before the load, also against an engine lacking its key
        Priority preferFast = Priority.of(Priority.Component.of(key + ".fast", ReifiablesBasedResolvableCapabilityComparator.builder()
                .keyExtractor(new BooleanValueKeyExtractor()).comparator(new TrueFirstBooleanComparator()).build()));
        // guarded is eligible and less loaded, yet alpha wins because the priority ranks first.
        assertThat(id(router.getAnyEngine(Constraints.of(alphaPattern, Priorities.of(preferFast), caps(key + ".secret", "vip")))))
                .isEqualTo(alpha);

        Constraints load = Constraints.of(Requirements.of(key, ValueRequirement.of("load")));
        // All three load engines fit, and off has the lowest load with 0 and 0; getAnyEngine
        // returns it even though it is unverified and unreachable.
        assertThat(id(router.getAnyEngine(load))).isEqualTo(off);
        // a heartbeat slower than the checker's timeout may have dropped READY meanwhile: verified again right before
        for (UUID id : List.of(busy, idle)) {
            Engine engine = registry.getEngine(id);
            // Registering again with the same id, stored address and constraints, and verified
            // true.
            registry.registerEngine(id, engine.getAddress(), engine.getConstraints(), true);
        }
        // idle beats busy: fewer submitted jobs rank first even against 5 running jobs.
        assertThat(id(router.getAnyAvailableEngine(load))).isEqualTo(idle);
        // off is left out because it is not available.
        assertThat(router.getAllAvailableEngines(load)).extracting(Engine::getId).containsExactlyInAnyOrder(busy, idle);

        Constraints nobody = Constraints.of(Requirements.of(key, ValueRequirement.of("nobody")));
        // With no fitting engine the single pick is empty and the list is empty.
        assertThat(router.getAnyEngine(nobody)).isEmpty();
        assertThat(router.getAllAvailableEngines(nobody)).isEmpty();
    }

    private UUID any(Requirements requirements, Capabilities capabilities) {
        return id(router.getAnyEngine(Constraints.of(requirements, Priorities.none(), capabilities)));
    }

    private static UUID id(Optional<Engine> engine) {
        return engine.map(Engine::getId).orElse(null);
    }

    /**
     * Reads alternating key and value arguments. A Capability value is kept as it is, and any
     * other value is wrapped by ValueCapability.of, so 5 becomes an Integer capability. An odd
     * number of arguments throws on the missing value.
     */
    private static Capabilities caps(Object... keysAndValues) {
        Map<String, Capability> capabilities = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            capabilities.put((String) keysAndValues[i], value instanceof Capability ? (Capability) value : ValueCapability.of(value));
        }
        return Capabilities.of(capabilities);
    }

    /** A verified engine answering the status checker's heartbeats with its constraints, so it stays READY. */
    private UUID engine(Requirements requirements, Capabilities capabilities) throws IOException {
        Constraints constraints = Constraints.of(requirements, Priorities.none(), capabilities);
        // The reverse mapper turns the model constraints into the protobuf form the heartbeat
        // response carries.
        HeartbeatResponse response = HeartbeatResponse.newBuilder().setConstraints(reverseMapper.map(constraints)).build();
        // Port 0 lets the server take a free port, which getPort reports once it has started.
        Server server = ServerBuilder.forPort(0).addService(new HeartbeatServiceGrpc.HeartbeatServiceImplBase() {
            @Override
            public void getStatus(HeartbeatRequest request, StreamObserver<HeartbeatResponse> observer) {
                observer.onNext(response);
                observer.onCompleted();
            }
        }).build().start();
        servers.add(server);
        return register(new EngineAddress("127.0.0.1", server.getPort()), constraints, true);
    }

    private UUID register(EngineAddress address, Constraints constraints, boolean verified) {
        UUID id = UUID.randomUUID();
        // The id is recorded before registration, so cleanup covers it even if registering throws.
        engines.add(id);
        registry.registerEngine(id, address, constraints, verified);
        return id;
    }
}
