/*
 * Groups several capabilities so that a requirement is satisfied when any one of them satisfies
 * it. Each matches overload streams the list and calls the same overload on each element until one
 * returns true, so an empty list never matches. The typed conversions pass through only when there
 * is exactly one element. The text output joins the texts of all the elements.
 */
package com.garnolor.dpm.registry.model.routing.constraints.capabilities;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Singular;
import lombok.Value;

/**
 * Resource enumeration capability.
 *
 */

@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class EnumerationCapability implements Capability {

    /**
     * The builder adds single elements through capability(...).
     */
    @NonNull
    @Singular
    List<Capability> capabilities;

    public static EnumerationCapability of(@NonNull final Capability... capabilities) {
        // List.of rejects null elements, so passing a null capability fails here.
        return new EnumerationCapability(List.of(capabilities));
    }

    public static EnumerationCapability of(@NonNull final List<? extends Capability> capabilities) {
        return new EnumerationCapability(List.copyOf(capabilities));
    }

    @Override
    public <T> boolean matches(@NonNull final ValueRequirement<T> requirement) {
        // anyMatch stops at the first element that matches; with elements [a, b] where a matches,
        // b is never asked.
        return capabilities.stream().anyMatch(capability -> capability.matches(requirement));
    }

    @Override
    public boolean matches(@NonNull final PatternRequirement requirement) {
        return capabilities.stream().anyMatch(capability -> capability.matches(requirement));
    }

    @Override
    public <T extends Comparable<? super T>> boolean matches(@NonNull final IntervalRequirement<T> requirement) {
        return capabilities.stream().anyMatch(capability -> capability.matches(requirement));
    }

    @Override
    public boolean matches(@NonNull final DigestRequirement requirement) {
        return capabilities.stream().anyMatch(capability -> capability.matches(requirement));
    }

    @Override
    public Long toLong() {
        // With zero or several elements no single number can be chosen, so null is returned; a
        // one-element list gives whatever that element's conversion gives, which may also be null.
        if(capabilities.size() == 1) return capabilities.get(0).toLong();
        return null;
    }

    @Override
    public Integer toInteger() {
        if(capabilities.size() == 1) return capabilities.get(0).toInteger();
        return null;
    }

    @Override
    public Double toDouble() {
        if(capabilities.size() == 1) return capabilities.get(0).toDouble();
        return null;
    }

    @Override
    public Float toFloat() {
        if(capabilities.size() == 1) return capabilities.get(0).toFloat();
        return null;
    }


    @Override
    public Boolean toBoolean() {
        if(capabilities.size() == 1) return capabilities.get(0).toBoolean();
        return null;
    }

    @Override
    public String toText() {
        // Example: elements whose texts are 1 and 2 give [1, 2]; an empty list gives [].
        return "[" + capabilities.stream().map(Capability::toText).collect(Collectors.joining(", ")) + "]";
    }

    @Override
    public String toString() {
        return capabilities.toString();
    }

}
