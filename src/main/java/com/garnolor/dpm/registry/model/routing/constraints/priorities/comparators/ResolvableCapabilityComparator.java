package com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;

/**
 * A comparator of {@link com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability} objects that
 * <ol>
 *     <li>implements the {@link CapabilityComparator} interface</li>
 *     <li>can be resolved against two {@link Capabilities} objects.</li>
 * </ol>
 */
public interface ResolvableCapabilityComparator extends CapabilityComparator {

    /**
     * Resolve the comparator to {@link Capabilities} objects.
     *
     * @param firstCapabilities
     * 		the constraints that describe the first compared instance
     * @param secondCapabilities
     * 		the constraints that describe the second compared instance
     * @return a resolved instance
     */
    ResolvableCapabilityComparator resolve(Capabilities firstCapabilities, Capabilities secondCapabilities);
}
