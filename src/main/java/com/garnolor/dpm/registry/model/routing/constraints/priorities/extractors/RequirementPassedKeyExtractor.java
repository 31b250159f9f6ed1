/*
 * Scores a capability by whether the held requirement matches it, reporting Boolean.class as its
 * result type. Resolving against capabilities resolves the requirement and wraps the result in a
 * new extractor, leaving this one unchanged.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;

import javax.annotation.Nullable;

import lombok.NonNull;
import lombok.Value;

/**
 * Check whether given {@link Requirement requirement} is passed by {@link Capability capability}.
 */
@Value
public class RequirementPassedKeyExtractor implements ReifiableResolvableCapabilityFunction<Boolean> {
    @NonNull
    Requirement requirement;

    @Override
    public Boolean apply(@Nullable final Capability capability) {
        // Unlike the value extractors, a missing capability counts as not passing and returns
        // false instead of null.
        if (capability == null) {
            return false;
        }
        return requirement.isMatchedBy(capability);
    }

    @Override
    public Class<Boolean> getResultType() {
        return Boolean.class;
    }

    @Override
    public ResolvableCapabilityFunction<Boolean> resolve(final Capabilities capabilities) {
        // The requirement does the resolving; this class only rewraps what it returns.
        return new RequirementPassedKeyExtractor(requirement.resolve(capabilities));
    }
}
