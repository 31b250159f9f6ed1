package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

/**
 * Combined interface for {@link CapabilityFunction} and {@link ReifiableFunction}.
 */
public interface ReifiableCapabilityFunction<R> extends ReifiableFunction<Capability, R>, CapabilityFunction<R> {
}
