/*
 * Compares capabilities in two steps: the priority first resolves a comparator for the given pair,
 * then that comparator orders the same pair.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;

import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component
class PriorityBasedCapabilitiesComparatorImpl implements PriorityBasedCapabilitiesComparator {
    @Override
    public int compareBy(@NonNull Priority priority, Capabilities first, Capabilities second) {
        return priority.resolve(first, second).compare(first, second);
    }
}
