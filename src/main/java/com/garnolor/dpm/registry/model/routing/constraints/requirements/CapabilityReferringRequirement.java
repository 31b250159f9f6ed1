/*
 * Names a capability by key and defers matching until resolve looks that key up in a Capabilities
 * map. A found capability becomes a CapabilityContainingRequirement around the resolved inner
 * requirement, so callers must resolve before matching.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor(staticName = "of")
public class CapabilityReferringRequirement implements Requirement {

    @NonNull
    String key;
    @NonNull
    Requirement requirement;


    @Override
    public boolean isMatchedBy(final Capability ignoredCapability) {
        // Calling this before resolve always throws, because an unresolved key has no capability
        // to test.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Requirement resolve(@NonNull final Capabilities capabilities) {
        final var referred = capabilities.asMap().get(this.key);

        // A key missing from the map yields the shared UnsatisfiableRequirement instance instead
        // of a reference.
        if (referred == null) {
            return UnsatisfiableRequirement.getInstance();
        }

        return CapabilityContainingRequirement.of(referred, this.requirement.resolve(capabilities));
    }

    @Override
    public String toString() {
        return "(key: \"" + this.getKey() + "\", requirement: " + this.getRequirement() + ")";
    }
}
