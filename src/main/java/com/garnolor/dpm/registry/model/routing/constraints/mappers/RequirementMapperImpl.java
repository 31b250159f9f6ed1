/*
 * Converts protobuf Constraints.Requirement messages into the domain Requirement tree. The entry
 * map(Constraints.Requirement) switches on the message's oneof case and hands off to a typed
 * overload. The Not, And, Or, capability-containing and capability-referring overloads call back
 * into that entry for their nested messages, so a whole tree is mapped depth-first. Typed
 * intervals must carry a range and go through RangeMapper. Any payloads and any-intervals are
 * matched against injected plugin mappers that report whether they support the message.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.mappers.intervals.AnyIntervalRequirementMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.values.AnyValueRequirementMapper;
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
import com.garnolor.one.dpp.commons.digest.PasswordEncoderFactory;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.google.protobuf.Any;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

/**
 * @see RequirementMapper
 */
@Component
@RequiredArgsConstructor
public class RequirementMapperImpl implements RequirementMapper {

    /**
     * Shared by the four typed interval overloads, which reject a message whose range field is
     * absent.
     */
    private static final String NO_RANGE_SET_MESSAGE = "The interval has no range set!";

    private final RangeMapper rangeMapper;
    /**
     * Resolved lazily: each stream() call looks up the currently registered beans, so the
     * candidate set is read at mapping time, not at construction.
     */
    private final ObjectProvider<AnyValueRequirementMapper> anyValueRequirementMappers;
    /**
     * Same lookup as the value mappers, but these convert AnyInterval messages into interval
     * requirements of any comparable element type.
     */
    private final ObjectProvider<AnyIntervalRequirementMapper<? extends Comparable<?>>> anyIntervalRequirementMappers;
    private final CapabilityMapper capabilityMapper;
    private final PasswordEncoderFactory passwordEncoderFactory;

    @Override
    public Requirement map(Constraints.Requirement requirementProto) {
        // Each case reads the one oneof field that is set. DIGEST calls mapDigest rather than a
        // map overload because its payload is a plain String, and map(String) would build an
        // ordinary ValueRequirement instead of a digest check.
        switch (requirementProto.getRequirementTypeCase()) {
            case INT:
                return map(requirementProto.getInt());
            case LONG:
                return map(requirementProto.getLong());
            case BOOLEAN:
                return map(requirementProto.getBoolean());
            case DOUBLE:
                return map(requirementProto.getDouble());
            case FLOAT:
                return map(requirementProto.getFloat());
            case VALUE:
                return map(requirementProto.getValue());
            case OR:
                return map(requirementProto.getOr());
            case AND:
                return map(requirementProto.getAnd());
            case NOT:
                return map(requirementProto.getNot());
            case INT_INTERVAL:
                return map(requirementProto.getIntInterval());
            case LONG_INTERVAL:
                return map(requirementProto.getLongInterval());
            case FLOAT_INTERVAL:
                return map(requirementProto.getFloatInterval());
            case DOUBLE_INTERVAL:
                return map(requirementProto.getDoubleInterval());
            case ANY_INTERVAL:
                return map(requirementProto.getAnyInterval());
            case PATTERN:
                return map(requirementProto.getPattern());
            case UNSATISFIABLE:
                return map(requirementProto.getUnsatisfiable());
            case CAPABILITY_REFERRING:
                return map(requirementProto.getCapabilityReferring());
            case CAPABILITY_CONTAINING:
                return map(requirementProto.getCapabilityContaining());
            case DIGEST:
                return mapDigest(requirementProto.getDigest());
            case ANY:
                return map(requirementProto.getAny());
            // A message with no oneof field set, including a default instance, is rejected here
            // instead of being mapped to some fallback requirement.
            case REQUIREMENTTYPE_NOT_SET:
                throw new IllegalArgumentException("Requirement type not set!");
            // Reached only for a case value not listed above.
            default:
                throw new IllegalArgumentException(String.format("Unknown requirement type %s!", requirementProto.getRequirementTypeCase()));
        }
    }

    @Override
    public ValueRequirement<String> map(String value) {
        return ValueRequirement.of(value);
    }

    @Override
    public ValueRequirement<Integer> map(int value) {
        return ValueRequirement.of(value);
    }

    @Override
    public ValueRequirement<Long> map(long value) {
        return ValueRequirement.of(value);
    }

    @Override
    public ValueRequirement<Float> map(float value) {
        return ValueRequirement.of(value);
    }

    @Override
    public ValueRequirement<Double> map(double value) {
        return ValueRequirement.of(value);
    }

    @Override
    public ValueRequirement<Boolean> map(boolean value) {
        return ValueRequirement.of(value);
    }

    @Override
    public ValueRequirement<?> map(Any any) {
        // If several registered mappers support the same Any, findAny does not define which one is
        // used. If none supports it, NoSuchElementException is thrown with the Any's text in the
        // message.
        return anyValueRequirementMappers
            .stream()
            .filter(mapper -> mapper.supports(any))
            .findAny()
            .orElseThrow(() -> new NoSuchElementException(String.format("No any value requirement mapper supporting %s!", any)))
            .map(any);
    }

    @Override
    public PatternRequirement map(Constraints.Requirement.Pattern pattern) {
        // The flags are used directly as a java.util.regex.Pattern bit mask, for example 2 for
        // CASE_INSENSITIVE. A bad regex throws PatternSyntaxException, and undefined flag bits
        // throw IllegalArgumentException.
        return PatternRequirement.of(Pattern.compile(pattern.getRegex(), pattern.getFlags()));
    }

    @Override
    public IntIntervalRequirement map(Constraints.Requirement.IntInterval intervalProto) {
        // Protobuf getters return a default instance when a message field is unset, so hasRange is
        // the only way to tell a missing range from an empty one.
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return IntIntervalRequirement.of(rangeMapper.map(intervalProto.getRange()));
    }

    @Override
    public LongIntervalRequirement map(Constraints.Requirement.LongInterval intervalProto) {
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return LongIntervalRequirement.of(rangeMapper.map(intervalProto.getRange()));
    }

    @Override
    public FloatIntervalRequirement map(Constraints.Requirement.FloatInterval intervalProto) {
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return FloatIntervalRequirement.of(rangeMapper.map(intervalProto.getRange()));
    }

    @Override
    public DoubleIntervalRequirement map(Constraints.Requirement.DoubleInterval intervalProto) {
        if (!intervalProto.hasRange()) {
            throw new IllegalArgumentException(NO_RANGE_SET_MESSAGE);
        }
        return DoubleIntervalRequirement.of(rangeMapper.map(intervalProto.getRange()));
    }

    @Override
    public IntervalRequirement<? extends Comparable<?>> map(Constraints.Requirement.AnyInterval anyIntervalProto) {
        // As with Any values, the first supporting mapper found is used and its choice among
        // several is unspecified. No match throws NoSuchElementException.
        return anyIntervalRequirementMappers
            .stream()
            .filter(mapper -> mapper.supports(anyIntervalProto))
            .findAny()
            .orElseThrow(() -> new NoSuchElementException(String.format("No any interval requirement mapper supporting %s!", anyIntervalProto)))
            .map(anyIntervalProto);
    }

    @Override
    public NotRequirement map(Constraints.Requirement.Not not) {
        // If the nested requirement is unset, the default message has case
        // REQUIREMENTTYPE_NOT_SET, so the entry overload throws instead of negating nothing.
        return NotRequirement.of(map(not.getRequirement()));
    }

    @Override
    public AndRequirement map(Constraints.Requirement.And and) {
        // An empty requirements list is passed through as an empty list. The conjunction gets no
        // special case here.
        return AndRequirement.of(mapRequirementsList(and.getRequirementsList()));
    }

    private List<Requirement> mapRequirementsList(List<Constraints.Requirement> requirementsList) {
        // Element order is kept, and the result cannot be modified. If any element fails to map,
        // the exception aborts the whole And or Or.
        return requirementsList.stream().map(this::map).collect(Collectors.toUnmodifiableList());
    }

    @Override
    public OrRequirement map(Constraints.Requirement.Or or) {
        return OrRequirement.of(mapRequirementsList(or.getRequirementsList()));
    }

    @Override
    public CapabilityContainingRequirement map(Constraints.Requirement.CapabilityContaining capabilityContainingProto) {
        // The capability goes through CapabilityMapper, while the nested requirement is mapped
        // recursively through the entry overload with the same rules.
        return CapabilityContainingRequirement.of(capabilityMapper.map(capabilityContainingProto.getCapability()), map(capabilityContainingProto.getRequirement()));
    }

    @Override
    public CapabilityReferringRequirement map(Constraints.Requirement.CapabilityReferring capabilityReferringProto) {
        // The key string is used as given. Only the nested requirement is converted, through the
        // entry overload.
        return CapabilityReferringRequirement.of(capabilityReferringProto.getKey(), map(capabilityReferringProto.getRequirement()));
    }

    @Override
    public UnsatisfiableRequirement map(Constraints.Requirement.Unsatisfiable unsatisfiableProto) {
        // The proto's contents are ignored, and the single instance from getInstance is returned
        // for every unsatisfiable message.
        return UnsatisfiableRequirement.getInstance();
    }

    @Override
    public DigestRequirement mapDigest(String digest) {
        // The factory is asked for an encoder on every call, so each digest requirement receives
        // whatever create() returns at that moment.
        return DigestRequirement.of(digest, passwordEncoderFactory.create());
    }
}
