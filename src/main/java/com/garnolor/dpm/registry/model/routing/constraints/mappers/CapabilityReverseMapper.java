package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.DigestCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.EnumerationCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.IntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.PatternCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.DoubleIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.FloatIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.IntIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.LongIntervalCapability;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.plugin.Spi;

/**
 * Maps java capabilities to proto representation.
 */
@Spi
public interface CapabilityReverseMapper {

    /**
     * Maps java capability to proto one.
     * @param capability java capability
     * @return proto capability
     */
    Constraints.Capability map(Capability capability);

    /**
     * Maps value capability to proto capability.
     *
     * @param valueCapability value
     * @return proto capability
     */
    Constraints.Capability map(ValueCapability<?> valueCapability);

    /**
     * Maps string value capability.
     *
     * @param valueCapability string value
     * @return proto capability
     */
    Constraints.Capability mapStringValue(ValueCapability<String> valueCapability);

    /**
     * Maps int value capability.
     *
     * @param valueCapability int value
     * @return proto capability
     */
    Constraints.Capability mapIntValue(ValueCapability<Integer> valueCapability);

    /**
     * Maps long value capability.
     *
     * @param valueCapability long value
     * @return proto capability
     */
    Constraints.Capability mapLongValue(ValueCapability<Long> valueCapability);

    /**
     * Maps float value capability.
     *
     * @param valueCapability float value
     * @return proto capability
     */
    Constraints.Capability mapFloatValue(ValueCapability<Float> valueCapability);

    /**
     * Maps double value capability.
     *
     * @param valueCapability double value
     * @return proto capability
     */
    Constraints.Capability mapDoubleValue(ValueCapability<Double> valueCapability);

    /**
     * Maps boolean value capability.
     *
     * @param valueCapability boolean value
     * @return proto capability
     */
    Constraints.Capability mapBooleanValue(ValueCapability<Boolean> valueCapability);

    /**
     * Maps an unknown any value capability
     *
     * @param valueCapability any valueCapability
     * @return proto capability
     */
    Constraints.Capability mapAnyValue(ValueCapability<?> valueCapability);

    /**
     * Maps interval capability.
     *
     * @param intervalCapability interval capability
     * @return proto capability
     */
    Constraints.Capability map(IntervalCapability<?> intervalCapability);

    /**
     * Maps int interval capability to proto capability.
     *
     * @param intervalCapability int interval capability
     * @return proto capability
     */
    Constraints.Capability map(IntIntervalCapability intervalCapability);

    /**
     * Maps long interval capability to proto capability.
     *
     * @param intervalCapability long interval capability
     * @return proto capability
     */
    Constraints.Capability map(LongIntervalCapability intervalCapability);

    /**
     * Maps float interval capability to proto capability.
     *
     * @param intervalCapability float interval capability
     * @return proto capability
     */
    Constraints.Capability map(FloatIntervalCapability intervalCapability);

    /**
     * Maps double interval capability to proto capability.
     *
     * @param intervalCapability double interval capability
     * @return proto capability
     */
    Constraints.Capability map(DoubleIntervalCapability intervalCapability);

    /**
     * Maps an unknown any interval capability to proto capability.
     *
     * @param intervalCapability an interval capability of arbitrary (unknown) type
     * @return proto capability
     */
    Constraints.Capability mapAnyInterval(IntervalCapability<?> intervalCapability);

    /**
     * Maps pattern capability to proto capability.
     *
     * @param patternCapability pattern capability
     * @return proto capability
     */
    Constraints.Capability map(PatternCapability patternCapability);

    /**
     * Maps enumeration capability to proto capability.
     *
     * @param enumerationCapability enumeration capability
     * @return proto capability
     */
    Constraints.Capability map(EnumerationCapability enumerationCapability);


    /**
     * Maps digest capability to proto capability.
     *
     * @param digestCapability capability
     * @return capability in proto
     */
    Constraints.Capability map(DigestCapability digestCapability);
}
