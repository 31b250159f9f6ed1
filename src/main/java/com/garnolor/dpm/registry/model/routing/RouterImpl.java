/*
 * Routes requests to engines in two stages: the ConstrainedEngineEvaluator drops engines
 * incompatible with the input constraints, then a comparator from
 * ConstrainedEngineComparatorFactory ranks the remaining ones. Route wraps each compatible engine
 * with that comparator so a PriorityQueue can order them, and returns the queue's head, or null
 * when the input is empty or nothing matches. Filter runs only the first stage and returns all
 * matches.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.lib.logging.semanticlogger.annotation.Action;
import com.garnolor.lib.logging.semanticlogger.annotation.DebugResult;
import com.garnolor.lib.logging.semanticlogger.annotation.Level;
import com.garnolor.lib.logging.semanticlogger.annotation.LogResult;
import com.garnolor.lib.logging.semanticlogger.annotation.MessageAfter;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;

import java.beans.ConstructorProperties;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"evaluator", "comparatorFactory"})))
@Component
public class RouterImpl implements Router {
    
    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(RouterImpl.class);
    
    @NonNull
    private final ConstrainedEngineEvaluator evaluator;
    
    @NonNull
    private final ConstrainedEngineComparatorFactory comparatorFactory;
    
    @Action(actionId = "route", level = Level.DEBUG, logResult = @LogResult(true))
    @Override
    public Engine route(@NonNull final Collection<? extends Engine> availableEngines, @NonNull final Constraints inputConstraints) {
    
        // An empty input short-circuits, so no comparator is built and the failure log states the
        // cause.
        if (availableEngines.isEmpty()) {
        
            log.actionId("route")
                    .failure()
                    .param("cause", "No engines available for routing.")
                    .debug();
        
            return null;
        
        } else {
        
            // PriorityQueue orders the wrappers by their natural order with the smallest at the
            // head, so the preferred engine is the one the comparator ranks lowest, and a negative
            // compare result marks the better engine. When several engines rank equally, which of
            // them ends up at the head is not specified.
            final PriorityQueue<PriorityQueueItemWrapper<Engine>> preferredEngines = availableEngines.stream()
                    .filter(engine -> compatible(engine, inputConstraints))
                    .map(engine -> this.toComparable(engine, inputConstraints))
                    .collect(Collectors.toCollection(PriorityQueue::new));
        
            if (preferredEngines.isEmpty()) {
            
                log.actionId("route")
                        .failure()
                        .param("cause", "No engine compatible with the input constraints.")
                        .param("availableEngines", availableEngines)
                        .param("enginesToConstraints", mapToConstraints(availableEngines))
                        .param("inputConstraints", inputConstraints)
                        .debug();
            
                return null;
            
            }
        
            // Peek reads the head without removing it; the queue is known to be non-empty here, so
            // the wrapper is never null.
            return preferredEngines.peek().getItem();
        }
    }
    
    // Used only to build the failure log. When two engines share an id, the first engine's
    // constraints are kept, because the merge function discards the second instead of throwing.
    private static Map<UUID, Constraints> mapToConstraints(final Collection<? extends Engine> engines) {
        return engines
                .stream()
                .collect(Collectors.toUnmodifiableMap(
                        Engine::getId,
                        Engine::getConstraints,
                        (first, second) -> first
                ));
    }
    
    @Action(actionId = "filter", level = Level.DEBUG, logResult = @LogResult(true), logAllParams = true)
    @Override
    public Collection<Engine> filter(@NonNull final Collection<? extends Engine> availableEngines, @NonNull final Constraints inputConstraints) {
        
        // Keeps the input's encounter order and returns a list that cannot be modified.
        return availableEngines.stream()
                .filter(engine -> compatible(engine, inputConstraints))
                .collect(Collectors.<Engine>toUnmodifiableList());
    }
    
    @MessageAfter(messageId = "compatible", level = Level.DEBUG, debugResult = @DebugResult(true), debugAllParams = true)
    private boolean compatible(final Engine engine, final Constraints inputConstraints) {
        return evaluator.compatible(engine, inputConstraints);
    }
    
    private PriorityQueueItemWrapper<Engine> toComparable(final Engine engine, final Constraints inputConstraints) {
        // With the factory shown, each call returns a fresh comparator bound to the same
        // constraints, so every wrapper built in one route call orders engines the same way.
        return new PriorityQueueItemWrapper<>(engine, comparatorFactory.toComparator(inputConstraints));
    }
    
    @Value
    private static class PriorityQueueItemWrapper<T> implements Comparable<PriorityQueueItemWrapper<T>> {
        
        private final T item;
        private final Comparator<T> comparator;
        
        @Override
        public int compareTo(@NonNull final PriorityQueueItemWrapper<T> other) {
            // Uses this wrapper's comparator only; the other wrapper's comparator is ignored.
            return comparator.compare(item, other.item);
        }
    }
    
}
