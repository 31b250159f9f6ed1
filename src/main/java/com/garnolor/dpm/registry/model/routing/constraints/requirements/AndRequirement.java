/*
 * Combines child requirements by conjunction: a capability matches only when every child matches
 * it, and resolving rebuilds the conjunction from each child's resolved form. The constructor is
 * private, so instances come from the two of factories or the builder.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Singular;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class AndRequirement implements Requirement {

    /**
     * List.of rejects null elements, so a null entry fails here rather than later during matching.
     */
    public static AndRequirement of(@NonNull final Requirement... requirements) {
        return new AndRequirement(List.of(requirements));
    }

    public static AndRequirement of(@NonNull final List<? extends Requirement> requirements) {
        return new AndRequirement(List.copyOf(requirements));
    }

    @NonNull
    @Singular
    List<Requirement> requirements;


    @Override
    public boolean isMatchedBy(@NonNull final Capability capability) {
        // allMatch on an empty list returns true, so an empty conjunction matches any capability.
        return this.requirements.stream()
                .allMatch(requirement -> requirement.isMatchedBy(capability));
    }

    @Override
    public final Requirement resolve(final Capabilities capabilities) {
        return new AndRequirement(
                this.requirements.stream()
                        .map(requirement -> requirement.resolve(capabilities))
                        .collect(Collectors.toUnmodifiableList())
        );
    }

    @Override
    public String toString() {
        // Two children a and b print as "(a ^ b)"; an empty list prints as "()".
        return "(" + getRequirements().stream().map(Object::toString).collect(Collectors.joining(" ^ ")) + ")";
    }
}
