/*
 * Reads the Double value of a capability, as a stateless, reifiable and resolvable capability
 * function whose reported result type is Double.class.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import javax.annotation.Nullable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Extract double value of {@link Capability key}. If capability is {@code null}, then {@code null} is returned.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public final class DoubleValueKeyExtractor implements ReifiableResolvableCapabilityFunction<Double> {
    @Override
    public Double apply(@Nullable final Capability capability) {
        // A missing capability yields null rather than a number such as zero, so absence stays
        // distinguishable from a real value.
        if (capability == null) {
            return null;
        }
        return capability.toDouble();
    }

    @Override
    public Class<Double> getResultType() {
        return Double.class;
    }

    @Override
    public ResolvableCapabilityFunction<Double> resolve(final Capabilities capabilities) {
        // Holds no state tied to the capabilities, so resolving returns this same instance.
        return this;
    }
}
