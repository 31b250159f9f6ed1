package com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to map the interval-like requirement. See {@link Requirement.AnyInterval}
 * @param <T> the type of the mapped requirement
 */
public interface AnyIntervalRequirementMapper<T extends Comparable<? super T>> extends ExtensionPoint {

    /**
     * Is the given requirement supposed to be mapped using this mapper.
     * @param anyInterval message to map
     * @return true, if the requirement is supposed to be mapped using this mapper.
     */
    boolean supports(Requirement.AnyInterval anyInterval);

    /**
     * Map the given requirement. Should be done only if {@link #supports(Requirement.AnyInterval)} returns true.
     *
     * @param anyInterval message to map
     * @return mapped requirement
     */
    IntervalRequirement<T> map(Requirement.AnyInterval anyInterval);

}
