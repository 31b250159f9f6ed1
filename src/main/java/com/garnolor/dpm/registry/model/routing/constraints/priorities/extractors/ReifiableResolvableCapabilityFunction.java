package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

/**
 * Combined interface for {@link ReifiableCapabilityFunction} and {@link ResolvableCapabilityFunction}.
 */
public interface ReifiableResolvableCapabilityFunction<R>
        extends ReifiableCapabilityFunction<R>, ResolvableCapabilityFunction<R> {
}
