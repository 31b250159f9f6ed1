package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;

/**
 * Extension of {@link CapabilityFunction} which is resolvable through {@link Capabilities capabilities}.
 *
 * @param <R> type of function result
 */
public interface ResolvableCapabilityFunction<R> extends CapabilityFunction<R> {
    /**
     * Resolve function against given capabilities.
     *
     * @param capabilities capabilities to resolve against
     * @return resolved capability function
     */
    ResolvableCapabilityFunction<R> resolve(Capabilities capabilities);

}
