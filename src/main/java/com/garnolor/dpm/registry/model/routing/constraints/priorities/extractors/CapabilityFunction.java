package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import java.util.function.Function;

/**
 * Simple {@link Function function} for {@link Capability capabilities}.
 *
 * @param <R> type of function result
 */
@SuppressWarnings("squid:S1609") // FunctionalInterface
public interface CapabilityFunction<R> extends Function<Capability, R> {
}
