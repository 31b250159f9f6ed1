/*
 * Builds engine comparators that rank two engines by the input constraints' priorities, tried in
 * their given order. For each priority it hands both engines' capabilities to the injected
 * PriorityBasedCapabilitiesComparator and returns the first nonzero result, so earlier priorities
 * dominate and later ones only break ties. If every priority ties, or there are no priorities, the
 * engines compare as equal. Each comparison is traced in debug logs with a start entry, a note for
 * each undecided priority, and a finish entry carrying the result.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;

import java.beans.ConstructorProperties;
import java.util.Comparator;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"capabilitiesComparator"})))
@Component
class ConstrainedEngineComparatorFactoryImpl implements ConstrainedEngineComparatorFactory {

    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(ConstrainedEngineComparatorFactoryImpl.class);

    @NonNull
    private final PriorityBasedCapabilitiesComparator capabilitiesComparator;

    @Override
    public Comparator<Engine> toComparator(@NonNull final Constraints inputConstraints) {
        // The lambda captures inputConstraints, so each comparator stays bound to the constraints
        // it was built for. Example: with priorities [A, B], if A returns 0 and B returns -1, the
        // loop moves past A and returns -1, so the first engine sorts ahead.
        return (firstEngine, secondEngine) -> {

            log.actionId("compare")
                    .start()
                    .param("firstEngine", firstEngine)
                    .param("secondEngine", secondEngine)
                    .param("inputConstraints", inputConstraints)
                    .debug();

            for (Priority inputPriority : inputConstraints.getPriorities()) {
                Capabilities firstEngineCapabilities = firstEngine.getConstraints().getCapabilities();
                Capabilities secondEngineCapabilities = secondEngine.getConstraints().getCapabilities();
                int result = capabilitiesComparator.compareBy(inputPriority, firstEngineCapabilities, secondEngineCapabilities);
                if (result != 0) {
                    log.actionId("compare")
                            .finish()
                            .param("inputPriority", inputPriority)
                            .param("firstEngine", firstEngine)
                            .param("secondEngine", secondEngine)
                            .param("result", result)
                            .debug();
                    return result;
                } else {
                    log.messageId("comparisonUndecidedBy")
                            .param("inputPriority", inputPriority)
                            .param("firstEngine", firstEngine)
                            .param("secondEngine", secondEngine)
                            .debug();
                }
            }
            log.actionId("compare")
                    .finish()
                    .param("firstEngine", firstEngine)
                    .param("secondEngine", secondEngine)
                    .param("inputConstraints", inputConstraints)
                    .param("result", 0)
                    .debug();
            // Reached when no priority decides, including when the priority list is empty.
            return 0;
        };
    }
}
