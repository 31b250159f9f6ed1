package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

/**
 * Requirement for one exact value of a given type.
 *
 * @param <T> the type of the required value
 */
@Getter
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class ValueRequirement<T> implements Requirement {

    @NonNull
    private final T value;

    /**
     * The type the capability's value must have. Equality uses instanceof and canEqual, so an
     * instance from {@link #of} equals an anonymous subclass holding the same value and type.
     */
    @NonNull
    private final Class<T> type;

    /**
     * The type is the runtime class of the value, so a primitive argument gives its boxed class,
     * e.g. of(5) is a ValueRequirement of Integer.
     */
    @SuppressWarnings("unchecked")
    public static <T> ValueRequirement<T> of(@NonNull final T value) {
        return new ValueRequirement<T>(value, (Class<T>) value.getClass()) {};
    }

    @Override
    public final boolean isMatchedBy(@NonNull final Capability capability) {
        return capability.matches(this);
    }

    @Override
    public final Requirement resolve(final Capabilities capabilities) {
        // A value refers to no other capabilities, so resolving yields the same instance.
        return this;
    }

    @Override
    public String toString() {
        return "(" + value + " : " + type.getCanonicalName() + ")";
    }
}
