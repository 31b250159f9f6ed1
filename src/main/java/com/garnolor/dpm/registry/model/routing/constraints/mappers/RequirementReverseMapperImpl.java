/*
 * Converts a registry-side requirement tree into the protobuf Requirement message by dispatching
 * on the runtime class of each node and filling one field of a fresh Requirement builder.
 * Composite nodes (and, or, not, capability-containing, capability-referring) recurse through the
 * generic map method, so a whole tree is converted depth-first in one call. Scalar values, the
 * four numeric interval kinds, patterns and digests are copied directly. Ranges and capabilities
 * are handed to injected mappers. Value and interval types with no dedicated branch fall back to
 * pluggable Spring beans chosen by their supports check, and the component holds no state besides
 * its injected collaborators.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals.AnyIntervalRequirementReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.values.AnyValueRequirementReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.AndRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityContainingRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityReferringRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.NotRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.OrRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.UnsatisfiableRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.DoubleIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.FloatIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.IntIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.LongIntervalRequirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.And;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.AnyInterval;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.CapabilityContaining;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.CapabilityReferring;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.DoubleInterval;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.FloatInterval;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.IntInterval;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.LongInterval;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.Not;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.Or;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement.Unsatisfiable;
import com.google.protobuf.Any;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.val;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

import static java.lang.String.format;
import static java.util.stream.Collectors.toUnmodifiableList;

/**
 * Spring singleton bean; RequiredArgsConstructor generates a constructor taking the four final
 * fields in declaration order, which Spring uses to inject them.
 */
@Component
@RequiredArgsConstructor
public class RequirementReverseMapperImpl implements RequirementReverseMapper {

    /**
     * Converts the range of each of the four numeric interval kinds into its protobuf range
     * message.
     */
    private final RangeReverseMapper                                               rangeReverseMapper;
    /**
     * Each stream() call on this provider yields the beans of this type present in the context; if
     * there are none, every fallback value mapping throws NoSuchElementException.
     */
    private final ObjectProvider<AnyValueRequirementReverseMapper>                 anyValueRequirementReverseMappers;
    /**
     * Same lookup scheme as the value mappers above, used only for interval requirements outside
     * the four numeric classes.
     */
    private final ObjectProvider<AnyIntervalRequirementReverseMapper>              anyIntervalRequirementReverseMappers;
    /**
     * Converts the capability of a capability-containing requirement; the nested requirement
     * itself is mapped here, not by this collaborator.
     */
    private final CapabilityReverseMapper                                          capabilityReverseMapper;

    @Override
    public Requirement map(com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement requirement) {
        // Checks run in this order, so an object that is an instance of more than one listed type
        // is handled by the first matching branch.
        if (requirement instanceof ValueRequirement) {
            // The cast makes the compiler pick the type-specific overload; without it the call
            // would resolve back to this method and recurse without end.
            return map((ValueRequirement<?>) requirement);
        } else if (requirement instanceof IntervalRequirement) {
            return map((IntervalRequirement<?>) requirement);
        } else if (requirement instanceof PatternRequirement) {
            return map((PatternRequirement) requirement);
        } else if (requirement instanceof AndRequirement) {
            return map((AndRequirement) requirement);
        } else if (requirement instanceof OrRequirement) {
            return map((OrRequirement) requirement);
        } else if (requirement instanceof NotRequirement) {
            return map((NotRequirement) requirement);
        } else if (requirement instanceof CapabilityContainingRequirement) {
            return map((CapabilityContainingRequirement) requirement);
        } else if (requirement instanceof CapabilityReferringRequirement) {
            return map((CapabilityReferringRequirement) requirement);
        } else if (requirement instanceof UnsatisfiableRequirement) {
            return map((UnsatisfiableRequirement) requirement);
        } else if (requirement instanceof DigestRequirement) {
            return map((DigestRequirement) requirement);
        }

        // Reached for any other subtype. A null argument fails every instanceof test and then
        // throws NullPointerException from getClass() instead of this exception.
        throw new IllegalArgumentException(format("Unsupported requirement type %s!", requirement.getClass()));
    }

    @Override
    public Requirement map(ValueRequirement<?> valueRequirement) {
        // Dispatch compares the declared type with equals rather than testing the value, so a
        // requirement whose getType is Number or Object goes to mapAnyValue even when it holds an
        // Integer.
        Class<?> valueType = valueRequirement.getType();

        if (valueType.equals(String.class)) {
            // The unchecked cast is backed by the getType check just above; it only narrows the
            // generic parameter and does no runtime conversion.
            @SuppressWarnings("unchecked")
            val typedValueRequirement = (ValueRequirement<String>) valueRequirement;

            return mapStringValue(typedValueRequirement);
        } else if (valueType.equals(Integer.class)) {
            @SuppressWarnings("unchecked")
            val typedValueRequirement = (ValueRequirement<Integer>) valueRequirement;

            return mapIntValue(typedValueRequirement);
        } else if (valueType.equals(Long.class)) {
            @SuppressWarnings("unchecked")
            val typedValueRequirement = (ValueRequirement<Long>) valueRequirement;

            return mapLongValue(typedValueRequirement);
        } else if (valueType.equals(Float.class)) {
            @SuppressWarnings("unchecked")
            val typedValueRequirement = (ValueRequirement<Float>) valueRequirement;

            return mapFloatValue(typedValueRequirement);
        } else if (valueType.equals(Double.class)) {
            @SuppressWarnings("unchecked")
            val typedValueRequirement = (ValueRequirement<Double>) valueRequirement;

            return mapDoubleValue(typedValueRequirement);
        } else if (valueType.equals(Boolean.class)) {
            @SuppressWarnings("unchecked")
            val typedValueRequirement = (ValueRequirement<Boolean>) valueRequirement;

            return mapBooleanValue(typedValueRequirement);
        }

        // Any declared type outside String and the five boxed primitives, such as Short or a
        // custom class, ends up here and needs a matching pluggable mapper.
        return mapAnyValue(valueRequirement);
    }

    @Override
    public Requirement mapStringValue(
        ValueRequirement<String> stringValueRequirement)
    {
        // Protobuf setters reject null, so a string requirement with a null value fails with
        // NullPointerException at this point.
        return requirementBuilder()
            .setValue(mapStringValueImpl(stringValueRequirement))
            .build();
    }

    @NonNull
    private String mapStringValueImpl(ValueRequirement<String> stringValueRequirement) {
        return stringValueRequirement.getValue();
    }

    @Override
    public Requirement mapIntValue(ValueRequirement<Integer> intValueRequirement) {
        // The Integer is unboxed for setInt, so a null value throws NullPointerException before
        // anything is set; the long, float, double and boolean variants below behave the same way.
        return requirementBuilder()
            .setInt(mapIntValueImpl(intValueRequirement))
            .build();
    }

    @NonNull
    private Integer mapIntValueImpl(ValueRequirement<Integer> intValueRequirement) {
        return intValueRequirement.getValue();
    }

    @Override
    public Requirement mapLongValue(ValueRequirement<Long> longValueRequirement) {
        return requirementBuilder()
            .setLong(mapLongValueImpl(longValueRequirement))
            .build();
    }

    @NonNull
    private Long mapLongValueImpl(ValueRequirement<Long> longValueRequirement) {
        return longValueRequirement.getValue();
    }

    @Override
    public Requirement mapFloatValue(ValueRequirement<Float> floatValueRequirement) {
        return requirementBuilder()
            .setFloat(mapFloatValueImpl(floatValueRequirement))
            .build();
    }

    @NonNull
    private Float mapFloatValueImpl(ValueRequirement<Float> floatValueRequirement) {
        return floatValueRequirement.getValue();
    }

    @Override
    public Requirement mapDoubleValue(ValueRequirement<Double> doubleValueRequirement) {
        return requirementBuilder()
            .setDouble(mapDoubleValueImpl(doubleValueRequirement))
            .build();
    }

    @NonNull
    private Double mapDoubleValueImpl(ValueRequirement<Double> doubleValueRequirement) {
        return doubleValueRequirement.getValue();
    }

    @Override
    public Requirement mapBooleanValue(ValueRequirement<Boolean> booleanValueRequirement) {
        return requirementBuilder()
            .setBoolean(mapBooleanValueImpl(booleanValueRequirement))
            .build();
    }

    @NonNull
    private Boolean mapBooleanValueImpl(ValueRequirement<Boolean> booleanValueRequirement) {
        return booleanValueRequirement.getValue();
    }

    @Override
    public Requirement mapAnyValue(ValueRequirement<?> valueRequirement) {
        // The supporting mapper produces the packed Any payload; this method only wraps it in the
        // outer Requirement.
        return requirementBuilder()
            .setAny(mapAnyValueImpl(valueRequirement))
            .build();
    }

    private Any mapAnyValueImpl(ValueRequirement<?> valueRequirement) {
        // findAny gives no ordering guarantee, so if two mappers both support the same requirement
        // either one may be used. With no match, the exception message embeds the requirement's
        // toString.
        return anyValueRequirementReverseMappers.stream()
            .filter(mapper -> mapper.supports(valueRequirement))
            .findAny()
            .orElseThrow(() -> new NoSuchElementException(format("No any value requirement reverse mapper supporting %s!", valueRequirement)))
                .map(valueRequirement);
    }

    @Override
    public Requirement map(IntervalRequirement<?> intervalRequirement) {
        // Only these four concrete classes have dedicated protobuf fields; any other
        // IntervalRequirement subtype is encoded as AnyInterval by a pluggable mapper.
        if (intervalRequirement instanceof IntIntervalRequirement) {
            return map((IntIntervalRequirement) intervalRequirement);
        } else if (intervalRequirement instanceof LongIntervalRequirement) {
            return map((LongIntervalRequirement) intervalRequirement);
        } else if (intervalRequirement instanceof FloatIntervalRequirement) {
            return map((FloatIntervalRequirement) intervalRequirement);
        } else if (intervalRequirement instanceof DoubleIntervalRequirement) {
            return map((DoubleIntervalRequirement) intervalRequirement);
        }

        // Also reached by an interval subclass that extends none of the four numeric classes
        // above.
        return mapAnyInterval(intervalRequirement);
    }

    @Override
    public Requirement map(IntIntervalRequirement intIntervalRequirement) {
        // The nested builder is passed unfinished; protobuf builds it as part of the outer build
        // call, so no separate build is needed.
        return requirementBuilder()
            .setIntInterval(mapImpl(intIntervalRequirement))
            .build();
    }

    private IntInterval.Builder mapImpl(IntIntervalRequirement intIntervalRequirement) {
        // Only the range is carried over; no other IntInterval field is set here. The long, float
        // and double helpers below follow the same shape with their own range method.
        return IntInterval.newBuilder()
            .setRange(rangeReverseMapper.mapIntRange(intIntervalRequirement.getRange()));
    }

    @Override
    public Requirement map(LongIntervalRequirement longIntervalRequirement) {
        return requirementBuilder()
            .setLongInterval(mapImpl(longIntervalRequirement))
            .build();
    }

    private LongInterval.Builder mapImpl(LongIntervalRequirement longIntervalRequirement) {
        return LongInterval.newBuilder()
            .setRange(rangeReverseMapper.mapLongRange(longIntervalRequirement.getRange()));
    }

    @Override
    public Requirement map(FloatIntervalRequirement floatIntervalRequirement) {
        return requirementBuilder()
            .setFloatInterval(mapImpl(floatIntervalRequirement))
            .build();
    }

    private FloatInterval.Builder mapImpl(FloatIntervalRequirement floatIntervalRequirement) {
        return FloatInterval.newBuilder()
            .setRange(rangeReverseMapper.mapFloatRange(floatIntervalRequirement.getRange()));
    }

    @Override
    public Requirement map(DoubleIntervalRequirement doubleIntervalRequirement) {
        return requirementBuilder()
            .setDoubleInterval(mapImpl(doubleIntervalRequirement))
            .build();
    }

    private DoubleInterval.Builder mapImpl(DoubleIntervalRequirement doubleIntervalRequirement) {
        return DoubleInterval.newBuilder()
            .setRange(rangeReverseMapper.mapDoubleRange(doubleIntervalRequirement.getRange()));
    }

    @Override
    public Requirement mapAnyInterval(IntervalRequirement<?> anyIntervalRequirement) {
        return requirementBuilder()
            .setAnyInterval(mapAnyIntervalImpl(anyIntervalRequirement))
            .build();
    }

    private AnyInterval mapAnyIntervalImpl(IntervalRequirement<?> anyIntervalRequirement) {
        // Same selection rule as the value fallback: an arbitrary supporting mapper is taken, and
        // NoSuchElementException is thrown when none supports the requirement.
        return anyIntervalRequirementReverseMappers.stream()
            .filter(mapper -> mapper.supports(anyIntervalRequirement))
            .findAny()
            .orElseThrow(() -> new NoSuchElementException(format("No any interval requirement reverse mapper supporting %s!", anyIntervalRequirement)))
            .map(anyIntervalRequirement);
    }

    @Override
    public Requirement map(PatternRequirement patternRequirement) {
        // The pattern is a java.util.regex.Pattern, so its source text and flag bits can both be
        // read back.
        val pattern = patternRequirement.getPattern();

        return requirementBuilder()
            .setPattern(mapImpl(pattern))
            .build();
    }

    private Requirement.Pattern.Builder mapImpl(Pattern pattern) {
        // The regex source and its flag bitmask travel separately; for Pattern.compile("abc",
        // Pattern.CASE_INSENSITIVE) the message carries regex abc and flags 2, enough to recompile
        // an equivalent pattern.
        return Requirement.Pattern.newBuilder()
            .setRegex(pattern.pattern())
            .setFlags(pattern.flags());
    }

    @Override
    public Requirement map(AndRequirement andRequirement) {
        return requirementBuilder()
            .setAnd(mapImpl(andRequirement))
            .build();
    }

    private And.Builder mapImpl(AndRequirement andRequirement) {
        // Children are converted in list order through the generic dispatcher, so nested and/or
        // nodes recurse. An empty child list yields an And with no requirements.
        return And.newBuilder()
            .addAllRequirements(mapRequirementsList(andRequirement.getRequirements()));
    }

    @Override
    public Requirement map(OrRequirement orRequirement) {
        return requirementBuilder()
            .setOr(mapImpl(orRequirement))
            .build();
    }

    private Or.Builder mapImpl(OrRequirement orRequirement) {
        // Same conversion as the And helper; only the wrapping message differs, so both keep their
        // children's order.
        return Or.newBuilder()
            .addAllRequirements(mapRequirementsList(orRequirement.getRequirements()));
    }

    @Override
    public Requirement map(NotRequirement notRequirement) {
        return requirementBuilder()
            .setNot(mapImpl(notRequirement))
            .build();
    }

    private Not.Builder mapImpl(NotRequirement notRequirement) {
        // Recursion goes back through the top-level dispatcher, so the negated child may be of any
        // supported kind; stack depth grows with the nesting depth of the tree.
        return Not.newBuilder()
            .setRequirement(map(notRequirement.getRequirement()));
    }

    @Override
    public Requirement map(CapabilityContainingRequirement capabilityContainingRequirement) {
        return requirementBuilder()
            .setCapabilityContaining(mapImpl(capabilityContainingRequirement))
            .build();
    }

    private CapabilityContaining.Builder mapImpl(
        CapabilityContainingRequirement capabilityContainingRequirement)
    {
        // The capability and the nested requirement are mapped separately. A failure in either,
        // such as an unsupported nested type, aborts the whole conversion with no partial result.
        return CapabilityContaining.newBuilder()
            .setCapability(capabilityReverseMapper.map(capabilityContainingRequirement.getCapability()))
            .setRequirement(map(capabilityContainingRequirement.getRequirement()));
    }

    @Override
    public Requirement map(CapabilityReferringRequirement capabilityReferringRequirement) {
        return requirementBuilder()
            .setCapabilityReferring(mapImpl(capabilityReferringRequirement))
            .build();
    }

    private CapabilityReferring mapImpl(CapabilityReferringRequirement capabilityReferringRequirement) {
        // Unlike the sibling helpers this returns a built message rather than a builder; protobuf
        // generates setters for both forms, so the outer Requirement ends up the same. The key is
        // copied unchanged.
        return CapabilityReferring.newBuilder()
            .setKey(capabilityReferringRequirement.getKey())
            .setRequirement(map(capabilityReferringRequirement.getRequirement()))
            .build();
    }

    @Override
    public Requirement map(UnsatisfiableRequirement unsatisfiableRequirement) {
        return requirementBuilder()
            .setUnsatisfiable(mapImpl(unsatisfiableRequirement))
            .build();
    }

    private Unsatisfiable mapImpl(UnsatisfiableRequirement unsatisfiableRequirement) {
        // Unsatisfiable has no data to copy, so the shared default instance is enough to mark this
        // case in the outer message.
        return Unsatisfiable.getDefaultInstance();
    }

    @Override
    public Requirement map(DigestRequirement digestRequirement) {
        return requirementBuilder()
            .setDigest(mapImpl(digestRequirement))
            .build();
    }

    private String mapImpl(DigestRequirement digestRequirement) {
        // The digest string is copied unchanged; a null digest makes the protobuf setter throw
        // NullPointerException.
        return digestRequirement.getDigest();
    }

    private List<Requirement> mapRequirementsList(List<? extends com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement> requirementsList) {
        // Input order is kept and the result is unmodifiable. Each element goes through the full
        // dispatcher, so one unsupported child fails the whole list.
        return requirementsList.stream()
            .map(this::map)
            .collect(toUnmodifiableList());
    }

    /**
     * A fresh builder on every call keeps conversions independent, so concurrent calls on this
     * singleton share no mutable state.
     */
    private Requirement.Builder requirementBuilder() {
        return Requirement.newBuilder();
    }
}
