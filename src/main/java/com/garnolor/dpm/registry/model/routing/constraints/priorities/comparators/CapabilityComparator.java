package com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import java.util.Comparator;

/**
 * Simple contract for a {@link Comparator} between two {@link Capability} instances.
 */
public interface CapabilityComparator extends Comparator<Capability> {
}
