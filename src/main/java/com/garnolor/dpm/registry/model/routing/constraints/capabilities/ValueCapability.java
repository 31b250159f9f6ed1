package com.garnolor.dpm.registry.model.routing.constraints.capabilities;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

/**
 * A routing capability holding one value of a given type.
 * Value and interval requirements match when the requirement's type is this type or a supertype
 * and the value is equal or inside the range; pattern and digest requirements are checked against
 * the value's text.
 * @param <T> the type of the value
 */
@Getter
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class ValueCapability<T> implements Capability {

    @NonNull
    private final T value;

    /**
     * The type of the value. Equality uses instanceof and canEqual, so an instance from
     * {@link #of} equals an anonymous subclass holding the same value and type.
     */
    @NonNull
    private final Class<T> type;

    /**
     * The type is the runtime class of the value, so a primitive argument gives its boxed class,
     * e.g. of(5) is a ValueCapability of Integer.
     */
    @SuppressWarnings("unchecked")
    public static <T> ValueCapability<T> of(@NonNull final T value) {
        return new ValueCapability<T>(value, (Class<T>) value.getClass()) {};
    }

    @Override
    public <U> boolean matches(@NonNull final ValueRequirement<U> requirement) {
        // Types are not converted: a Long capability of 5 does not match an Integer requirement of 5.
        return requirement.getType().isAssignableFrom(type) && value.equals(requirement.getValue());
    }

    @Override
    public boolean matches(@NonNull final PatternRequirement requirement) {
        // The whole text must match, as in the pattern and interval capabilities.
        return requirement.getPattern().matcher(String.valueOf(value)).matches();
    }

    @Override
    public <U extends Comparable<? super U>> boolean matches(@NonNull final IntervalRequirement<U> requirement) {
        if (!requirement.getType().isAssignableFrom(type)) {
            return false;
        }

        // The type check above makes the value an instance of U.
        @SuppressWarnings("unchecked")
        U comparableValue = (U) value;
        return requirement.getRange().contains(comparableValue);
    }

    @Override
    public boolean matches(@NonNull final DigestRequirement requirement) {
        // The value's text is checked against the required digest by the requirement's encoder.
        return requirement.getEncoder().matches(String.valueOf(value), requirement.getDigest());
    }

    @Override
    public Long toLong() {
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    @Override
    public Integer toInteger() {
        // EngineRouterService ranks engines by this for the job count capabilities.
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    @Override
    public Double toDouble() {
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    @Override
    public Float toFloat() {
        return value instanceof Number ? ((Number) value).floatValue() : null;
    }

    @Override
    public Boolean toBoolean() {
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public String toText() {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return "(" + value + " : " + type.getCanonicalName() + ")";
    }

}
