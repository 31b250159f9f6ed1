/*
 * Pairs a fixed capability with a requirement and tests the requirement against that stored
 * capability, whatever capability the caller passes in. Resolving keeps the capability and
 * resolves only the inner requirement.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.experimental.FieldDefaults;

@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@Value
@Builder
@AllArgsConstructor(staticName = "of")
public class CapabilityContainingRequirement implements Requirement {

    @NonNull
    Capability capability;
    @NonNull
    Requirement requirement;

    @Override
    public boolean isMatchedBy(final Capability ignoredCapability) {
        // The argument is ignored, so the result depends only on the stored capability and the
        // inner requirement.
        return this.requirement.isMatchedBy(this.capability);
    }

    @Override
    public Requirement resolve(final Capabilities capabilities) {
        // The fields are final, so resolving builds a new instance.
        return new CapabilityContainingRequirement(this.capability, this.requirement.resolve(capabilities));
    }

    @Override
    public String toString() {
        return "(capability: \"" + this.getCapability() + "\", requirement: " + this.getRequirement() + ")";
    }
}
