/*
 * Reads the Long value of a capability, as a stateless, reifiable and resolvable capability
 * function whose reported result type is Long.class.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import javax.annotation.Nullable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Extract long value of {@link Capability key}. If capability is {@code null}, then {@code null} is returned.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public final class LongValueKeyExtractor implements ReifiableResolvableCapabilityFunction<Long> {
    @Override
    public Long apply(@Nullable final Capability capability) {
        // A missing capability yields null rather than a number such as zero, so absence stays
        // distinguishable from a real value.
        if (capability == null) {
            return null;
        }
        return capability.toLong();
    }

    @Override
    public Class<Long> getResultType() {
        return Long.class;
    }

    @Override
    public ResolvableCapabilityFunction<Long> resolve(final Capabilities capabilities) {
        // Nothing here depends on the capabilities, so resolving returns this instance.
        return this;
    }
}
