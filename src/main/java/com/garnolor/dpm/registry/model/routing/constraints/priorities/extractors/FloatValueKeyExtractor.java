/*
 * Reads the Float value of a capability, as a stateless, reifiable and resolvable capability
 * function whose reported result type is Float.class.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import javax.annotation.Nullable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Extract float value of {@link Capability key}. If capability is {@code null}, then {@code null} is returned.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public final class FloatValueKeyExtractor implements ReifiableResolvableCapabilityFunction<Float> {
    @Override
    public Float apply(@Nullable final Capability capability) {
        // A missing capability yields null rather than a number such as zero, so absence stays
        // distinguishable from a real value.
        if (capability == null) {
            return null;
        }
        return capability.toFloat();
    }

    @Override
    public Class<Float> getResultType() {
        return Float.class;
    }

    @Override
    public ResolvableCapabilityFunction<Float> resolve(final Capabilities capabilities) {
        // Nothing here depends on the capabilities, so resolving returns this instance.
        return this;
    }
}
