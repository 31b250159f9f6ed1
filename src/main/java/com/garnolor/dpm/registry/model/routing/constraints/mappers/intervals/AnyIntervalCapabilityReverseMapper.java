package com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.IntervalCapability;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to reversely map the interval-like capability. See {@link Capability.AnyInterval}
 */
public interface AnyIntervalCapabilityReverseMapper extends ExtensionPoint {

    /**
     * Is the given capability supposed to be mapped using this reverse mapper.
     * @param capability which should be mapped
     * @return true, if the capability is supposed to be reversely mapped using this mapper.
     */
    boolean supports(IntervalCapability<?> capability);

    /**
     * Map the given capability. Should be done only if {@link #supports(IntervalCapability)} returns true.
     *
     * @param capability to map
     * @return mapped capability
     */
    Capability.AnyInterval map(IntervalCapability<?> capability);

}
