package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to map the requirement.
 */
public interface AnyValueRequirementMapper extends ExtensionPoint {

    /**
     * Is the given requirement supposed to be mapped using this mapper.
     *
     * @param any message to map
     * @return true, if the requirement is supposed to be mapped using this mapper.
     */
    boolean supports(Any any);

    /**
     * Map the given requirement. Should be done only if {@link #supports(Any)} returns true.
     *
     * @param any message to map
     * @return mapped requirement
     */
    ValueRequirement<?> map(Any any);

}
