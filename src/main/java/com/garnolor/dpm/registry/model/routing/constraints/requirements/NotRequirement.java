/*
 * Negates a single wrapped requirement: a capability matches exactly when it fails the inner
 * requirement, and resolving rebuilds the negation around the resolved inner requirement.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Value;

/**
 * Requirement representing a logical negation.
 */
@Value
@RequiredArgsConstructor(staticName = "of")
public class NotRequirement implements Requirement {

    @NonNull
    Requirement requirement;

    @Override
    public boolean isMatchedBy(@NonNull Capability capability) {
        return !requirement.isMatchedBy(capability);
    }

    @Override
    public final Requirement resolve(Capabilities capabilities) {
        // Builds a new instance rather than returning this, because the inner requirement may
        // resolve to a different object.
        return NotRequirement.of(this.requirement.resolve(capabilities));
    }

    @Override
    public String toString() {
        return "(\u00AC" + this.getRequirement() + ")";
    }
}
