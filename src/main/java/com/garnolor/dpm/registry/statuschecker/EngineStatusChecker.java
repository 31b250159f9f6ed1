/*
 * Probes one engine with a gRPC heartbeat call, timed by a Micrometer timer, and on success
 * re-registers the engine with the routing constraints it reports. Any exception during the probe
 * is handed to handleEngineNotAvailable, which logs the failure and tells the registry about a
 * connected engine that stopped answering. A concurrent set shared across calls remembers every
 * engine probed at least once, so repeated failures can be logged quietly. bindTo must run before
 * pingEngine, because it creates the timer that pingEngine records into.
 */
package com.garnolor.dpm.registry.statuschecker;

import com.garnolor.dpm.metering.PluginMeterBinder;
import com.garnolor.dpm.registry.EngineRegistryConfigurationProperties;
import com.garnolor.dpm.registry.EngineRegistryService;
import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.ConstraintsMapper;
import com.garnolor.lib.logging.context.LoggingContext;
import com.garnolor.lib.logging.semanticlogger.core.api.LogMessageLogging;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import io.grpc.ManagedChannel;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;

import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EngineStatusChecker implements PluginMeterBinder {

    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(EngineStatusChecker.class);

    private final ConstraintsMapper constraintsMapper;
    private final EngineRegistryService engineRegistry;
    private final EngineRegistryConfigurationProperties configuration;
    /** Engines that have been checked at least once. */
    private final Set<UUID> usedEngines = ConcurrentHashMap.newKeySet();

    /**
     * Assigned only in bindTo; stays null until meters are bound.
     */
    private Timer timer;

    public void pingEngine(Engine engine) {
        log.messageId("statusCheck").param("engineId", engine.getId()).debug();
        // A fresh correlation id per probe groups its log lines; the finally block clears the
        // context again.
        LoggingContext.getCurrentContext().setCorrelationId(UUID.randomUUID().toString());

        ManagedChannel channel = engine.getChannel();
        HeartbeatServiceGrpc.HeartbeatServiceBlockingStub heartbeatService = HeartbeatServiceGrpc.newBlockingStub(channel);
        try {
            // Lets a channel that is waiting in reconnect backoff try to connect right away, so
            // the probe tests the engine now instead of failing on a stale backoff.
            channel.resetConnectBackoff();

            // The deadline is read from configuration in milliseconds; exceeding it throws, and
            // the engine is treated as unavailable.
            HeartbeatResponse response = timer.record(() -> heartbeatService.withDeadlineAfter(configuration.getGrpcCheckerTimeout(), TimeUnit.MILLISECONDS)
                    .getStatus(HeartbeatRequest.newBuilder().build()));
            Constraints constraints = constraintsMapper.map(response.getConstraints());

            engineRegistry.registerEngine(engine.getId(), engine.getAddress(), constraints, true);

        } catch (Exception e) {
            handleEngineNotAvailable(engine, e);
        } finally {
            LoggingContext.clear();
            // Runs on success and failure alike, so only an engine's first failed probe can take
            // the warn path.
            usedEngines.add(engine.getId());
        }
    }

    private void handleEngineNotAvailable(Engine engine, Exception e) {
        LogMessageLogging message = log.eventId("engineDisconnected")
                .param("engineId", engine.getId())
                .param("engineAddress", engine.getAddress())
                .throwable(e);

        // Repeated failures of an already disconnected, previously seen engine are logged quietly
        if (!engine.isConnected() && usedEngines.contains(engine.getId())) {
            message.debug();
        } else {
            message.warn();
        }
        // Only an engine still marked connected is reported, so an already disconnected engine is
        // not reported again on each failed probe.
        if (engine.isConnected()) {
            engineRegistry.engineDisconnected(engine);
        }
    }

    @Override
    public void bindTo(@NotNull MeterRegistry registry) {
        // Publishes the median together with the 5th and 95th percentiles of probe duration.
        timer = Timer.builder("garnolor.one.dpm.engines.status-check.duration")
                .publishPercentiles(0.5, 0.05, 0.95)
                .register(registry);
    }
}
