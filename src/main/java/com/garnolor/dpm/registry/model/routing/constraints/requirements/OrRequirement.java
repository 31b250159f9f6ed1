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

/**
 * {@code OrRequirement} is disjunction of a finite number of other {@link Requirement}s.
 * <p>
 * Note that an {@code OrRequirement} whose list is empty is, by definition, not matched by any
 * {@link Capability}. It is therefore an equivalent to the {@link UnsatisfiableRequirement}.
 *
 * @see Capabilities
 * @see Requirement
 * @see UnsatisfiableRequirement
 */
@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OrRequirement implements Requirement {

    @NonNull
    @Singular
    List<Requirement> requirements;

    public static OrRequirement of(@NonNull Requirement... requirements) {
        // List.of makes an immutable copy and throws NullPointerException on any null element.
        return new OrRequirement(List.of(requirements));
    }

    public static OrRequirement of(@NonNull List<? extends Requirement> requirements) {
        // List.copyOf makes an immutable copy and also rejects null elements.
        return new OrRequirement(List.copyOf(requirements));
    }

    @Override
    public boolean isMatchedBy(@NonNull Capability capability) {
        // An empty list matches nothing. Evaluation stops at the first child that matches, so the
        // order of the list sets how many children are checked.
        return this.requirements
                .stream()
                .anyMatch(requirement -> requirement.isMatchedBy(capability));
    }

    @Override
    public final Requirement resolve(Capabilities capabilities) {
        // Each child is resolved and kept in its original order. The result is a new unmodifiable
        // instance, so this one stays unchanged.
        return new OrRequirement(this.requirements
                .stream()
                .map(requirement -> requirement.resolve(capabilities))
                .collect(Collectors.toUnmodifiableList()));
    }

    @Override
    public String toString() {
        return "(" + this.getRequirements().stream()
                .map(Object::toString)
                .collect(Collectors.joining(" v ")) + ")";
    }
}
