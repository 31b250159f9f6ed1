/*
 * Turns domain capability objects into protobuf Constraints.Capability messages. The general
 * map(Capability) picks a kind with instanceof checks and hands off to a typed overload. Value
 * capabilities are then split by the Java type they report, and interval capabilities by their
 * concrete class. Each typed path fills one field on a new builder from capabilityBuilder(). Kinds
 * with no built-in field go to pluggable mappers drawn from Spring ObjectProvider beans. Interval
 * ranges go through RangeReverseMapper, and enumerations recurse back into map(Capability) for
 * each member.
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
import com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals.AnyIntervalCapabilityReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.values.AnyValueCapabilityReverseMapper;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.google.protobuf.Any;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

/**
 * Spring builds it through the Lombok-generated constructor that takes the three final fields.
 */
@Component
@RequiredArgsConstructor
public class CapabilityReverseMapperImpl implements CapabilityReverseMapper {

    /**
     * Converts the ranges of the four built-in numeric interval types; only the interval mapImpl
     * helpers use it.
     */
    private final RangeReverseMapper rangeReverseMapper;
    /**
     * Resolved as a stream of matching beans on each mapAnyValue call, so value mappers are
     * registered as beans rather than listed in this class.
     */
    private final ObjectProvider<AnyValueCapabilityReverseMapper> anyValueCapabilityReverseMappers;
    /**
     * Same lookup scheme, used for interval capabilities that are none of the four built-in
     * numeric classes.
     */
    private final ObjectProvider<AnyIntervalCapabilityReverseMapper> anyIntervalCapabilityReverseMappers;

    /**
     * Checks run in a fixed order, so an object that is both a ValueCapability and an
     * IntervalCapability maps as a value. A null argument fails every instanceof test, and the
     * getClass() call in the message then throws NullPointerException instead of
     * IllegalArgumentException.
     */
    @Override
    public Constraints.Capability map(final Capability capability) {
        if (capability instanceof ValueCapability<?>) {
            return map((ValueCapability<?>) capability);
        }
        if (capability instanceof IntervalCapability<?>) {
            return map((IntervalCapability<?>) capability);
        }
        if (capability instanceof EnumerationCapability) {
            return map((EnumerationCapability) capability);
        }
        if (capability instanceof PatternCapability) {
            return map((PatternCapability) capability);
        }
        if (capability instanceof DigestCapability) {
            return map((DigestCapability) capability);
        }

        // Reached only for a capability of none of the five kinds; the message names its runtime
        // class.
        throw new IllegalArgumentException(String.format("Unsupported capability type %s!", capability.getClass()));
    }

    /**
     * Dispatch compares getType() by exact equality, so only the six boxed classes reach a
     * built-in field. For example, a type of int.class or Short.class matches none of them and
     * goes to mapAnyValue. The casts are unchecked and depend on getType() agreeing with the real
     * class of getValue(); if it does not, a ClassCastException surfaces inside the typed mapper.
     */
    @Override
    public Constraints.Capability map(final ValueCapability<?> valueCapability) {
        final var valueType = valueCapability.getType();
        if (valueType.equals(String.class)) {
            @SuppressWarnings("unchecked") ValueCapability<String> typedValueCapability = (ValueCapability<String>) valueCapability;
            return mapStringValue(typedValueCapability);
        } else if (valueType.equals(Integer.class)) {
            @SuppressWarnings("unchecked") ValueCapability<Integer> typedValueCapability = (ValueCapability<Integer>) valueCapability;
            return mapIntValue(typedValueCapability);
        } else if (valueType.equals(Long.class)) {
            @SuppressWarnings("unchecked") ValueCapability<Long> typedValueCapability = (ValueCapability<Long>) valueCapability;
            return mapLongValue(typedValueCapability);
        } else if (valueType.equals(Float.class)) {
            @SuppressWarnings("unchecked") ValueCapability<Float> typedValueCapability = (ValueCapability<Float>) valueCapability;
            return mapFloatValue(typedValueCapability);
        } else if (valueType.equals(Double.class)) {
            @SuppressWarnings("unchecked") ValueCapability<Double> typedValueCapability = (ValueCapability<Double>) valueCapability;
            return mapDoubleValue(typedValueCapability);
        } else if (valueType.equals(Boolean.class)) {
            @SuppressWarnings("unchecked") ValueCapability<Boolean> typedValueCapability = (ValueCapability<Boolean>) valueCapability;
            return mapBooleanValue(typedValueCapability);
        } else {
            // Fallback for every other reported type, which is then resolved by the pluggable
            // value mappers.
            return mapAnyValue(valueCapability);
        }
    }

    /**
     * Strings go into the field set by setValue, while the other five built-in types each use a
     * field named after their type.
     */
    @Override
    public Constraints.Capability mapStringValue(final ValueCapability<String> stringValueCapability) {
        return capabilityBuilder().setValue(mapStringValueImpl(stringValueCapability)).build();
    }

    private @NonNull String mapStringValueImpl(final ValueCapability<String> stringValueCapability) {
        return stringValueCapability.getValue();
    }

    /**
     * setInt receives the value by auto-unboxing, so a null Integer from getValue() throws
     * NullPointerException; the long, float, double and boolean paths behave the same way.
     */
    @Override
    public Constraints.Capability mapIntValue(final ValueCapability<Integer> intValueCapability) {
        return capabilityBuilder().setInt(mapIntValueImpl(intValueCapability)).build();
    }

    private @NonNull Integer mapIntValueImpl(final ValueCapability<Integer> intValueCapability) {
        return intValueCapability.getValue();
    }

    @Override
    public Constraints.Capability mapLongValue(final ValueCapability<Long> longValueCapability) {
        return capabilityBuilder().setLong(mapLongValueImpl(longValueCapability)).build();
    }

    private @NonNull Long mapLongValueImpl(final ValueCapability<Long> longValueCapability) {
        return longValueCapability.getValue();
    }

    @Override
    public Constraints.Capability mapFloatValue(final ValueCapability<Float> floatValueCapability) {
        return capabilityBuilder().setFloat(mapFloatValueImpl(floatValueCapability)).build();
    }

    private @NonNull Float mapFloatValueImpl(final ValueCapability<Float> floatValueCapability) {
        return floatValueCapability.getValue();
    }

    @Override
    public Constraints.Capability mapDoubleValue(final ValueCapability<Double> doubleValueCapability) {
        return capabilityBuilder().setDouble(mapDoubleValueImpl(doubleValueCapability)).build();
    }

    private @NonNull Double mapDoubleValueImpl(final ValueCapability<Double> doubleValueCapability) {
        return doubleValueCapability.getValue();
    }

    @Override
    public Constraints.Capability mapBooleanValue(final ValueCapability<Boolean> booleanValueCapability) {
        return capabilityBuilder().setBoolean(mapBooleanValueImpl(booleanValueCapability)).build();
    }

    private @NonNull Boolean mapBooleanValueImpl(final ValueCapability<Boolean> booleanValueCapability) {
        return booleanValueCapability.getValue();
    }

    /**
     * Wraps the protobuf Any returned by the selected plug-in into the any field.
     */
    @Override
    public Constraints.Capability mapAnyValue(final ValueCapability<?> valueCapability) {
        return capabilityBuilder().setAny(mapAnyValueImpl(valueCapability)).build();
    }

    /**
     * Streams all available AnyValueCapabilityReverseMapper beans and keeps those whose supports()
     * accepts the capability. Because of findAny, when several accept, this code does not fix
     * which one runs. With no beans or no match it throws NoSuchElementException naming the
     * capability.
     */
    private Any mapAnyValueImpl(final ValueCapability<?> valueCapability) {
        return anyValueCapabilityReverseMappers.stream()
                .filter(mapper -> mapper.supports(valueCapability))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No any value capability reverse mapper supporting %s!", valueCapability)))
                .map(valueCapability);
    }

    /**
     * Unlike map(Capability), this never throws for an unknown subtype. Anything other than the
     * four numeric classes goes to mapAnyInterval, which throws only if no plug-in supports it.
     */
    @Override
    public Constraints.Capability map(final IntervalCapability<?> intervalCapability) {
        if (intervalCapability instanceof IntIntervalCapability) {
            return map((IntIntervalCapability) intervalCapability);
        }
        if (intervalCapability instanceof LongIntervalCapability) {
            return map((LongIntervalCapability) intervalCapability);
        }
        if (intervalCapability instanceof FloatIntervalCapability) {
            return map((FloatIntervalCapability) intervalCapability);
        }
        if (intervalCapability instanceof DoubleIntervalCapability) {
            return map((DoubleIntervalCapability) intervalCapability);
        }

        return mapAnyInterval(intervalCapability);
    }

    /**
     * Each numeric overload follows one pattern: a sub-builder whose range comes from the matching
     * RangeReverseMapper method is passed unbuilt to the outer setter, and the protobuf
     * builder-taking setter builds it.
     */
    @Override
    public Constraints.Capability map(final IntIntervalCapability intIntervalCapability) {
        return capabilityBuilder().setIntInterval(mapImpl(intIntervalCapability)).build();
    }

    private Constraints.Capability.IntInterval.Builder mapImpl(final IntIntervalCapability intIntervalCapability) {
        return Constraints.Capability.IntInterval.newBuilder().setRange(rangeReverseMapper.mapIntRange(intIntervalCapability.getRange()));
    }

    @Override
    public Constraints.Capability map(final LongIntervalCapability longIntervalCapability) {
        return capabilityBuilder().setLongInterval(mapImpl(longIntervalCapability)).build();
    }

    private Constraints.Capability.LongInterval.Builder mapImpl(final LongIntervalCapability longIntervalCapability) {
        return Constraints.Capability.LongInterval.newBuilder().setRange(rangeReverseMapper.mapLongRange(longIntervalCapability.getRange()));
    }

    @Override
    public Constraints.Capability map(final FloatIntervalCapability floatIntervalCapability) {
        return capabilityBuilder().setFloatInterval(mapImpl(floatIntervalCapability)).build();
    }

    private Constraints.Capability.FloatInterval.Builder mapImpl(final FloatIntervalCapability floatIntervalCapability) {
        return Constraints.Capability.FloatInterval.newBuilder().setRange(rangeReverseMapper.mapFloatRange(floatIntervalCapability.getRange()));
    }

    @Override
    public Constraints.Capability map(final DoubleIntervalCapability doubleIntervalCapability) {
        return capabilityBuilder().setDoubleInterval(mapImpl(doubleIntervalCapability)).build();
    }

    private Constraints.Capability.DoubleInterval.Builder mapImpl(final DoubleIntervalCapability doubleIntervalCapability) {
        return Constraints.Capability.DoubleInterval.newBuilder().setRange(rangeReverseMapper.mapDoubleRange(doubleIntervalCapability.getRange()));
    }

    @Override
    public Constraints.Capability mapAnyInterval(final IntervalCapability<?> anyIntervalCapability) {
        return capabilityBuilder().setAnyInterval(mapAnyIntervalImpl(anyIntervalCapability)).build();
    }

    /**
     * Same selection as mapAnyValueImpl, but over the interval plug-ins; the selected plug-in
     * returns a finished AnyInterval message.
     */
    private Constraints.Capability.AnyInterval mapAnyIntervalImpl(final IntervalCapability<?> anyIntervalCapability) {
        return anyIntervalCapabilityReverseMappers.stream()
                .filter(mapper -> mapper.supports(anyIntervalCapability))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No any interval capability reverse mapper supporting %s!", anyIntervalCapability)))
                .map(anyIntervalCapability);
    }

    @Override
    public Constraints.Capability map(final PatternCapability patternCapability) {
        return capabilityBuilder().setPattern(mapImpl(patternCapability)).build();
    }

    /**
     * Stores the java.util.regex.Pattern source text and its flag bits as separate fields; for
     * example, Pattern.compile("a+", Pattern.CASE_INSENSITIVE) gives regex "a+" and flags 2.
     */
    private Constraints.Capability.Pattern.Builder mapImpl(final PatternCapability patternCapability) {
        final var pattern = patternCapability.getPattern();
        return Constraints.Capability.Pattern.newBuilder().setRegex(pattern.pattern()).setFlags(pattern.flags());
    }

    @Override
    public Constraints.Capability map(final EnumerationCapability enumerationCapability) {
        return capabilityBuilder().setEnumeration(mapImpl(enumerationCapability)).build();
    }

    /**
     * Each member goes through the general map(Capability), so nested enumerations recurse to any
     * depth, and one member of an unsupported kind makes the whole enumeration fail.
     */
    private Constraints.Capability.Enumeration.Builder mapImpl(final EnumerationCapability enumerationCapability) {
        return Constraints.Capability.Enumeration.newBuilder().addAllCapabilities(mapCapabilitiesList(enumerationCapability.getCapabilities()));
    }

    @Override
    public Constraints.Capability map(final DigestCapability digestCapability) {
        return capabilityBuilder().setDigest(mapImpl(digestCapability)).build();
    }

    /**
     * The digest string is passed through unchanged.
     */
    private String mapImpl(final DigestCapability digestCapability) {
        return digestCapability.getDigest();
    }

    /**
     * Keeps the members' order; an empty list yields an enumeration with no capabilities.
     */
    private List<Constraints.Capability> mapCapabilitiesList(final List<? extends Capability> capabilitiesList) {
        return capabilitiesList.stream().map(this::map).collect(Collectors.toUnmodifiableList());
    }

    /**
     * Returns a fresh builder on every call, so each result carries only the single field its
     * caller sets.
     */
    private Constraints.Capability.Builder capabilityBuilder() {
        return Constraints.Capability.newBuilder();
    }

}
