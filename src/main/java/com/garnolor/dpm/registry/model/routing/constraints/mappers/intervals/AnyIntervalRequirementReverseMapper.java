package com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to reversely map the interval-like requirement. See {@link Requirement.AnyInterval}
 */
public interface AnyIntervalRequirementReverseMapper extends ExtensionPoint {

    /**
     * Is the given requirement supposed to be mapped using this reverse mapper.
     * @param requirement which should be mapped
     * @return true, if the requirement is supposed to be reversely mapped using this mapper.
     */
    boolean supports(IntervalRequirement<?> requirement);

    /**
     * Map the given requirement. Should be done only if {@link #supports(IntervalRequirement)} returns true.
     *
     * @param requirement to map
     * @return mapped requirement
     */
    Requirement.AnyInterval map(IntervalRequirement<?> requirement);

}
