package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

/**
 * Generic interface for a visitable requirement matched by {@link Capability}.
 */
public interface Requirement {

    /**
     * Is this requirement matched by a given capability?
     *
     * @param capability the capability that should match this requirement
     * @return true iff an instance of the (sub)class having this capability can be used in the requirement's context.
     */
    boolean isMatchedBy(Capability capability);

    /**
     * Resolves the requirement using the given capabilities. Some requirements might reference capabilities that need
     * to be resolved first. This method takes care of it.
     *
     * @param capabilities the capabilities to use
     * @return the resolved requirement
     */
    Requirement resolve(Capabilities capabilities);
}
