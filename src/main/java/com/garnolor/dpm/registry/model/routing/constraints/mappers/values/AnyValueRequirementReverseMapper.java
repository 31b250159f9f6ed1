package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to reversely map the requirement.
 */
public interface AnyValueRequirementReverseMapper extends ExtensionPoint {

    /**
     * Is the given requirement supposed to be mapped using this reverse mapper.
     *
     * @param requirement which should be mapped
     * @return true, if the requirement is supposed to be reversely mapped using this mapper.
     */
    boolean supports(ValueRequirement<?> requirement);

    /**
     * Map the given requirement. Should be done only if {@link #supports(ValueRequirement)} returns true.
     *
     * @param requirement to map
     * @return mapped requirement
     */
    Any map(ValueRequirement<?> requirement);

}
