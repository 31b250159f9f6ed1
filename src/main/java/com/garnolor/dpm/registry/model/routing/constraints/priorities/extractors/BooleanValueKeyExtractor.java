/*
 * Reads the Boolean value of a capability, as a stateless, reifiable and resolvable capability
 * function whose reported result type is Boolean.class.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import javax.annotation.Nullable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Extract boolean value of {@link Capability key}. If capability is {@code null}, then {@code null} is returned.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public final class BooleanValueKeyExtractor implements ReifiableResolvableCapabilityFunction<Boolean> {
    @Override
    public Boolean apply(@Nullable final Capability capability) {
        // A missing capability yields null rather than false, so callers can tell an absent value
        // from a false one.
        if (capability == null) {
            return null;
        }
        return capability.toBoolean();
    }

    @Override
    public Class<Boolean> getResultType() {
        return Boolean.class;
    }

    @Override
    public ResolvableCapabilityFunction<Boolean> resolve(final Capabilities capabilities) {
        // Holds no state tied to the capabilities, so resolving returns this same instance.
        return this;
    }
}
