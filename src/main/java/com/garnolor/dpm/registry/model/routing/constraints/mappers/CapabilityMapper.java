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
import com.google.protobuf.Any;

/**
 * Maps capabilities proto representation to java objects representation.
 */
@Spi
public interface CapabilityMapper {

    /**
     * Maps capability proto to java.
     *
     * @param capabilityProto proto capability
     * @return java capability
     */
    Capability map(Constraints.Capability capabilityProto);

    /**
     * Maps string value capability.
     *
     * @param value string
     * @return java value capability
     */
    ValueCapability<String> map(String value);

    /**
     * Maps int value capability.
     *
     * @param value value
     * @return java value capability
     */
    ValueCapability<Integer> map(int value);

    /**
     * Maps long value capability.
     *
     * @param value value
     * @return java value capability
     */
    ValueCapability<Long> map(long value);

    /**
     * Maps float value capability.
     *
     * @param value value
     * @return java value capability
     */
    ValueCapability<Float> map(float value);

    /**
     * Maps double value capability.
     *
     * @param value value
     * @return java value capability
     */
    ValueCapability<Double> map(double value);

    /**
     * Maps boolean value capability.
     *
     * @param value value
     * @return java value capability
     */
    ValueCapability<Boolean> map(boolean value);

    /**
     * Maps any value capability.
     *
     * @param any any
     * @return java value capability
     */
    ValueCapability<?> map(Any any);

    /**
     * Maps int interval.
     *
     * @param intervalProto int interval
     * @return java representation
     */
    IntIntervalCapability map(Constraints.Capability.IntInterval intervalProto);

    /**
     * Maps long interval.
     *
     * @param intervalProto long interval
     * @return java representation
     */
    LongIntervalCapability map(Constraints.Capability.LongInterval intervalProto);

    /**
     * Maps float interval
     *
     * @param intervalProto float interval
     * @return java representation
     */
    FloatIntervalCapability map(Constraints.Capability.FloatInterval intervalProto);

    /**
     * Maps double interval.
     *
     * @param intervalProto double interval
     * @return java representation
     */
    DoubleIntervalCapability map(Constraints.Capability.DoubleInterval intervalProto);

    /**
     * Maps any interval.
     *
     * @param anyIntervalProto {@link Any} interval
     * @return java representation of interval capability
     */
    IntervalCapability<? extends Comparable<?>> map(Constraints.Capability.AnyInterval anyIntervalProto);

    /**
     * Maps pattern capability.
     *
     * @param pattern pattern
     * @return java pattern capability
     */
    PatternCapability map(Constraints.Capability.Pattern pattern);

    /**
     * Maps enumeration capability.
     *
     * @param enumeration enumeration
     * @return java enumeration capability
     */
    EnumerationCapability map(Constraints.Capability.Enumeration enumeration);

    /**
     * Maps incoming digest (plain text) to digest capability.
     *
     * @param digest digest in plain text
     * @return capability
     */
    DigestCapability mapDigest(String digest);
}
