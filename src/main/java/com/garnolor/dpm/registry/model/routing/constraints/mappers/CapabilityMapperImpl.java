/*
 * Turns a protobuf capability message into the matching Java capability object. The top-level map
 * switches on which field of the message is set and hands off to one overload per type. Fixed-size
 * values and intervals are built directly, with intervals first converted by the range mapper.
 * Values and intervals packed as Any go to plugin mappers looked up on each call, and an
 * enumeration calls back into the top-level map for each of its elements.
 */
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
import com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals.AnyIntervalCapabilityMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.values.AnyValueCapabilityMapper;
import com.garnolor.one.dpp.commons.digest.PasswordEncoderFactory;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.google.protobuf.Any;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

/**
 * Default capability mapper.
 */
@Component
@AllArgsConstructor
public class CapabilityMapperImpl implements CapabilityMapper {

    /**
     * One message shared by all four typed-interval overloads, so a missing range reads the same
     * whatever the interval type.
     */
    private static final String NO_RANGE_SET_MESSAGE = "The interval has no range set!";
    private final RangeMapper rangeMapper;
    /**
     * An ObjectProvider rather than a single bean: every call streams all registered
     * AnyValueCapabilityMapper beans, so adding a plugin mapper needs no change here.
     */
    private final ObjectProvider<AnyValueCapabilityMapper> anyValueCapabilityMappers;
    private final ObjectProvider<AnyIntervalCapabilityMapper<? extends Comparable<?>>> anyIntervalCapabilityMappers;
    /**
     * Asked for a new encoder on each digest mapping rather than holding one encoder.
     */
    private final PasswordEncoderFactory passwordEncoderFactory;

    /**
     * Maps proto capability to java one
     *
     * @param capabilityProto proto capability
     * @return java representation
     */
    @Override
    public Capability map(Constraints.Capability capabilityProto) {
        // Each case calls the overload whose parameter type matches the getter's return type, so
        // the Java type chosen depends on the generated getter signatures.
        switch (capabilityProto.getCapabilityTypeCase()) {
            case VALUE:
                return map(capabilityProto.getValue());
            case INT:
                return map(capabilityProto.getInt());
            case LONG:
                return map(capabilityProto.getLong());
            case FLOAT:
                return map(capabilityProto.getFloat());
            case DOUBLE:
                return map(capabilityProto.getDouble());
            case BOOLEAN:
                return map(capabilityProto.getBoolean());
            case ANY:
                return map(capabilityProto.getAny());
            case INT_INTERVAL:
                return map(capabilityProto.getIntInterval());
            case LONG_INTERVAL:
                return map(capabilityProto.getLongInterval());
            case FLOAT_INTERVAL:
                return map(capabilityProto.getFloatInterval());
            case DOUBLE_INTERVAL:
                return map(capabilityProto.getDoubleInterval());
            case ANY_INTERVAL:
                return map(capabilityProto.getAnyInterval());
            case PATTERN:
                return map(capabilityProto.getPattern());
            case ENUMERATION:
                return map(capabilityProto.getEnumeration());
            case DIGEST:
                return mapDigest(capabilityProto.getDigest());
            // Reached when the message has none of the capability fields set, for example an empty
            // Capability message.
            case CAPABILITYTYPE_NOT_SET:
                throw new IllegalArgumentException("Capability type not set!");
            // Catches any case value not listed above, so an unhandled capability type fails
            // loudly instead of returning null.
            default:
                throw new IllegalArgumentException(String.format("Unknown capability type %s!", capabilityProto.getCapabilityTypeCase()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<String> map(String value) {
        // All six plain-value overloads wrap the argument as it is; primitives are boxed by
        // ValueCapability.of.
        return ValueCapability.of(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<Integer> map(int value) {
        return ValueCapability.of(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<Long> map(long value) {
        return ValueCapability.of(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<Float> map(float value) {
        return ValueCapability.of(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<Double> map(double value) {
        return ValueCapability.of(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<Boolean> map(boolean value) {
        return ValueCapability.of(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValueCapability<?> map(Any any) {
        // Picks a mapper whose supports returns true for this Any; findAny gives no order, so if
        // two mappers both claim the same payload either one may be used. If none claims it, a
        // NoSuchElementException naming the Any is thrown.
        return anyValueCapabilityMappers.stream()
                .filter(mapper -> mapper.supports(any))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No any value capability mapper supporting %s!", any)))
                .map(any);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IntIntervalCapability map(Constraints.Capability.IntInterval intervalProto) {
        // Without this check getRange would return the proto default instance, and an unset range
        // would be quietly mapped as an empty one; the same guard repeats in the long, float and
        // double overloads.
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        // RangeMapper turns the proto range into the bound type this interval needs before it is
        // wrapped.
        return IntIntervalCapability.of(rangeMapper.map(intervalProto.getRange()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LongIntervalCapability map(Constraints.Capability.LongInterval intervalProto) {
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return LongIntervalCapability.of(rangeMapper.map(intervalProto.getRange()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FloatIntervalCapability map(Constraints.Capability.FloatInterval intervalProto) {
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return FloatIntervalCapability.of(rangeMapper.map(intervalProto.getRange()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DoubleIntervalCapability map(Constraints.Capability.DoubleInterval intervalProto) {
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return DoubleIntervalCapability.of(rangeMapper.map(intervalProto.getRange()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IntervalCapability<? extends Comparable<?>> map(Constraints.Capability.AnyInterval anyIntervalProto) {
        // Same lookup as for Any values, but over the interval mapper plugins; an unsupported
        // interval raises NoSuchElementException.
        return anyIntervalCapabilityMappers.stream()
                .filter(mapper -> mapper.supports(anyIntervalProto))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No any interval capability mapper supporting %s!", anyIntervalProto)))
                .map(anyIntervalProto);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PatternCapability map(Constraints.Capability.Pattern pattern) {
        // The regex is compiled here, so a malformed pattern fails at mapping time with
        // PatternSyntaxException; the proto flags are passed straight through as
        // java.util.regex.Pattern flag bits.
        return PatternCapability.of(Pattern.compile(pattern.getRegex(), pattern.getFlags()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnumerationCapability map(Constraints.Capability.Enumeration enumeration) {
        // Elements may be any capability type, including nested enumerations, since each one goes
        // through the top-level dispatching map.
        return EnumerationCapability.of(mapCapabilitiesList(enumeration.getCapabilitiesList()));
    }

    /**
     * Keeps the order of the proto list and returns a list that cannot be modified, so the
     * enumeration's members cannot be changed afterwards.
     */
    private List<Capability> mapCapabilitiesList(List<Constraints.Capability> capabilitiesList) {
        return capabilitiesList.stream()
                .map(this::map)
                .collect(Collectors.toUnmodifiableList());
    }

    @Override
    public DigestCapability mapDigest(String digest) {
        // The digest string is kept as given and paired with the encoder from the factory.
        return DigestCapability.of(digest, passwordEncoderFactory.create());
    }

}
