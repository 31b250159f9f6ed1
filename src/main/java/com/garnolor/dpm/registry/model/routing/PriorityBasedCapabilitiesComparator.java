/*
 * Declares a three-way comparison of two capability sets under one priority, applied once per
 * priority by the engine comparator.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;

interface PriorityBasedCapabilitiesComparator {
    int compareBy(Priority priority, Capabilities first, Capabilities second);
}
