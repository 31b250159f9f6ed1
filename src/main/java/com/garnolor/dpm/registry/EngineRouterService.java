/*
 * Picks engines from the registry by routing them through a Router, using the caller's constraints
 * layered over a default preference for lightly loaded engines. `getAnyEngine` considers every
 * registered engine, while `getAnyAvailableEngine` and `getAllAvailableEngines` consider only
 * connected ones. The first two return a single engine or empty; the last returns every match. All
 * public methods are synchronized on the instance, which also serializes use of the shared Random.
 */
package com.garnolor.dpm.registry;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.Router;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.one.plugin.Spi;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@Spi
@RequiredArgsConstructor
public class EngineRouterService {
    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(EngineRouterService.class);
    /**
     * Capability keys read from each engine when ranking by load.
     */
    public static final String SUBMITTED_JOBS_KEY = "com.garnolor.dpe.plugin.executor.jobs.submitted";
    public static final String RUNNING_JOBS_KEY = "com.garnolor.dpe.plugin.executor.jobs.running";

    private final Router router;
    /**
     * Supplies the random tie-break value used in prioritizeLessLoaded.
     */
    private final Random random = new Random();

    private final EngineRegistryService engineRegistryService;

    /**
     * Returns any engine by given constraints.
     *
     * @param inputConstraints the required constraints
     * @return an engine that meets the required constraints
     */
    public synchronized Optional<Engine> getAnyEngine(Constraints inputConstraints) {
        Collection<Engine> allEngines = engineRegistryService.getEngines();
        if (allEngines.isEmpty()){
            log.messageId("getAnyEngine").param("message", "No engines.").warn();
            return Optional.empty();
        }
        // The default priorities are built fresh on each call and then overridden by the caller's
        // constraints.
        Constraints constraintsOnEngines = applyGeneralConstraints(inputConstraints);
        Optional<Engine> chosenEngine = route(allEngines, constraintsOnEngines);
        if (chosenEngine.isEmpty()){
            log.messageId("getAnyEngine").param("message", "No engine that conforms to the constraints.").warn();
        }
        return chosenEngine;
    }

    public synchronized Optional<Engine> getAnyAvailableEngine(Constraints inputConstraints) {
        // Unlike getAnyEngine, engines that are registered but not connected are dropped before
        // routing.
        Collection<Engine> availableEngines = getConnectedEngines();
        if(availableEngines.isEmpty()){
            log.messageId("getAnyAvailableEngine").param("message", "Currently there is no available engine").warn();
            return Optional.empty();
        }
        Constraints constraintsOnEngines = applyGeneralConstraints(inputConstraints);
        Optional<Engine> chosenEngine = route(availableEngines, constraintsOnEngines);
        if(chosenEngine.isEmpty()){
            log.messageId("getAnyAvailableEngine").param("message", "Currently there is no available engine that conforms to the constraints.").warn();
        }
        return chosenEngine;
    }

    public synchronized Collection<Engine> getAllAvailableEngines(Constraints inputConstraints) {
        // There is no emptiness check here, so the router is called even when no engine is
        // connected.
        Constraints constraintsOnEngines = applyGeneralConstraints(inputConstraints);
        return filter(getConnectedEngines(), constraintsOnEngines);
    }

    private List<Engine> getConnectedEngines() {
        return engineRegistryService.getEngines().stream()
                .filter(Engine::isConnected)
                .collect(Collectors.toList());
    }

    private Constraints applyGeneralConstraints(Constraints inputConstraints) {
        return prioritizeLessLoaded().override(inputConstraints);
    }

    private Optional<Engine> route(Collection<? extends Engine> availableEngines, Constraints constraintsOnEngines) {
        // A null result from the router becomes an empty Optional.
        return Optional.ofNullable(router.route(availableEngines, constraintsOnEngines));
    }

    private Collection<Engine> filter(Collection<? extends Engine> availableEngines, Constraints constraintsOnEngines) {
        return router.filter(availableEngines, constraintsOnEngines);
    }

    private Constraints prioritizeLessLoaded() {
        // Three priority levels, each mapping an engine's capability to an integer compared in
        // natural order: submitted-job count, then running-job count, then random.nextInt() as a
        // tie-breaker that ignores the capability. A missing capability maps to Integer.MAX_VALUE,
        // the largest value. Example: engine A has 2 submitted and 1 running, and B has 2
        // submitted and 0 running; they tie at 2 on the first level and differ only on the second,
        // 1 against 0.
        return Constraints.builder()
                .priorities(Priorities.of(
                        Priority.of(Priority.Component.natural(SUBMITTED_JOBS_KEY, capability -> Optional.ofNullable(capability).map(Capability::toInteger).orElse(Integer.MAX_VALUE))),
                        Priority.of(Priority.Component.natural(RUNNING_JOBS_KEY, capability -> Optional.ofNullable(capability).map(Capability::toInteger).orElse(Integer.MAX_VALUE))),
                        Priority.of(Priority.Component.natural(RUNNING_JOBS_KEY, capability -> random.nextInt()))))
                .build();
    }
}
