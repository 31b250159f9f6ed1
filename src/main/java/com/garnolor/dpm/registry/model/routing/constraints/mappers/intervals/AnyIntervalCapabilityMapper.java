package com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.IntervalCapability;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to map the interval-like capability. See {@link Capability.AnyInterval}
 * @param <T> the type of the mapped capability
 */
public interface AnyIntervalCapabilityMapper<T extends Comparable<? super T>> extends ExtensionPoint {

    /**
     * Is the given capability supposed to be mapped using this mapper.
     * @param anyInterval message to map
     * @return true, if the capability is supposed to be mapped using this mapper.
     */
    boolean supports(Capability.AnyInterval anyInterval);

    /**
     * Map the given capability. Should be done only if {@link #supports(Capability.AnyInterval)} returns true.
     *
     * @param anyInterval message to map
     * @return mapped capability
     */
    IntervalCapability<T> map(Capability.AnyInterval anyInterval);

}
