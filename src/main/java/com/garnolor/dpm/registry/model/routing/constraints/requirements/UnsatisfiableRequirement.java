/*
 * Single-constant enum for a requirement that no capability ever matches; resolving returns the
 * same constant, so it stays unsatisfiable under any capabilities.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

/**
 * Unsatisfiable requirement to handle cases that cannot be transferred anywhere.
 */
public enum UnsatisfiableRequirement implements Requirement {
    INSTANCE;

    /**
     * Returns the same constant as INSTANCE, so callers may compare with ==.
     */
    public static final UnsatisfiableRequirement getInstance() {
        return UnsatisfiableRequirement.INSTANCE;
    }

    @Override
    public boolean isMatchedBy(Capability ignoredCapability) {
        return false;
    }

    @Override
    public final Requirement resolve(Capabilities capabilities) {
        return this;
    }

    @Override
    public String toString() {
        return "(UNSATISFIABLE)";
    }
}
