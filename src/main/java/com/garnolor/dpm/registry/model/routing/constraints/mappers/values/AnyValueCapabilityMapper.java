package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to map the capability.
 */
public interface AnyValueCapabilityMapper extends ExtensionPoint {

    /**
     * Is the given capability supposed to be mapped using this mapper.
     *
     * @param any message to map
     * @return true, if the capability is supposed to be mapped using this mapper.
     */
    boolean supports(Any any);

    /**
     * Map the given capability. Should be done only if {@link #supports(Any)} returns true.
     *
     * @param any message to map
     * @return mapped capability
     */
    ValueCapability<?> map(Any any);

}
