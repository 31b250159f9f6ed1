package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.AndRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityContainingRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityReferringRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.NotRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.OrRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.UnsatisfiableRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.DoubleIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.FloatIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.IntIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.LongIntervalRequirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.plugin.Spi;

/**
 * Mapper from {@link Requirement} to {@link Constraints.Requirement}.
 */
@Spi
public interface RequirementReverseMapper {

    /**
     * Maps {@link Requirement} to {@link Constraints.Requirement}.
     *
     * @param requirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(Requirement requirement);

    /**
     * Maps {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(ValueRequirement<?> valueRequirement);

    /**
     * Maps {@link String} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapStringValue(ValueRequirement<String> valueRequirement);

    /**
     * Maps {@link Integer} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapIntValue(ValueRequirement<Integer> valueRequirement);

    /**
     * Maps {@link Long} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapLongValue(ValueRequirement<Long> valueRequirement);

    /**
     * Maps {@link Float} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapFloatValue(ValueRequirement<Float> valueRequirement);

    /**
     * Maps {@link Double} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapDoubleValue(ValueRequirement<Double> valueRequirement);

    /**
     * Maps {@link Boolean} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapBooleanValue(ValueRequirement<Boolean> valueRequirement);

    /**
     * Maps {@link Object} {@link ValueRequirement} to {@link Constraints.Requirement}.
     *
     * @param valueRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapAnyValue(ValueRequirement<?> valueRequirement);

    /**
     * Maps {@link IntervalRequirement} to {@link Constraints.Requirement}.
     *
     * @param intervalRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(IntervalRequirement<?> intervalRequirement);

    /**
     * Maps {@link IntIntervalRequirement} to {@link Constraints.Requirement}.
     *
     * @param intervalRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(IntIntervalRequirement intervalRequirement);

    /**
     * Maps {@link LongIntervalRequirement} to {@link Constraints.Requirement}.
     *
     * @param intervalRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(LongIntervalRequirement intervalRequirement);

    /**
     * Maps {@link FloatIntervalRequirement} to {@link Constraints.Requirement}.
     *
     * @param intervalRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(FloatIntervalRequirement intervalRequirement);

    /**
     * Maps {@link DoubleIntervalRequirement} to {@link Constraints.Requirement}.
     *
     * @param intervalRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(DoubleIntervalRequirement intervalRequirement);

    /**
     * Maps {@link IntervalRequirement} with no specified element type to {@link Constraints.Requirement}.
     *
     * @param intervalRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement mapAnyInterval(IntervalRequirement<?> intervalRequirement);

    /**
     * Maps {@link PatternRequirement} to {@link Constraints.Requirement}.
     *
     * @param patternRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(PatternRequirement patternRequirement);

    /**
     * Maps {@link AndRequirement} to {@link Constraints.Requirement}.
     *
     * @param andRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(AndRequirement andRequirement);

    /**
     * Maps {@link OrRequirement} to {@link Constraints.Requirement}.
     *
     * @param orRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(OrRequirement orRequirement);

    /**
     * Maps {@link NotRequirement} to {@link Constraints.Requirement}.
     *
     * @param notRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(NotRequirement notRequirement);

    /**
     * Maps {@link CapabilityContainingRequirement} to {@link Constraints.Requirement}.
     *
     * @param capabilityContainingRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(CapabilityContainingRequirement capabilityContainingRequirement);

    /**
     * Maps {@link CapabilityReferringRequirement} to {@link Constraints.Requirement}.
     *
     * @param capabilityReferringRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(CapabilityReferringRequirement capabilityReferringRequirement);

    /**
     * Maps {@link UnsatisfiableRequirement} to {@link Constraints.Requirement}.
     *
     * @param unsatisfiableRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(UnsatisfiableRequirement unsatisfiableRequirement);

    /**
     * Maps {@link DigestRequirement} to {@link Constraints.Requirement}.
     *
     * @param digestRequirement to map.
     * @return {@link Constraints.Requirement}.
     */
    Constraints.Requirement map(DigestRequirement digestRequirement);
}
