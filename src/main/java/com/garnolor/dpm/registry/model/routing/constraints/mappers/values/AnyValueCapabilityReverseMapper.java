package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to reversely map the capability.
 */
public interface AnyValueCapabilityReverseMapper extends ExtensionPoint {

    /**
     * Is the given capability supposed to be mapped using this reverse mapper.
     *
     * @param capability which should be mapped
     * @return true, if the capability is supposed to be reversely mapped using this mapper.
     */
    boolean supports(ValueCapability<?> capability);

    /**
     * Map the given capability. Should be done only if {@link #supports(ValueCapability)} returns true.
     *
     * @param capability to map
     * @return mapped capability
     */
    Any map(ValueCapability<?> capability);

}
