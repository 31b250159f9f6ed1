/*
 * Compares two Constraints while disregarding every capability, requirement and priority component
 * whose key is in the set from the keys collector. Each side is copied, filtered and rebuilt into
 * a fresh Capabilities, Requirements or Priorities value. The rebuilt values are compared with
 * `equals`, so the inputs are never changed.
 */
package com.garnolor.dpm.registry.model.routing.constraints.equivalence;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EphemeralsIgnoringConstraintsEquivalence implements ConstraintsEquivalence {

    private final EphemeralDynamicConstraintsKeysCollector ephemeralDynamicConstraintsKeysCollector;

    @Override
    public boolean areEqual(Constraints first, Constraints second) {
        // Capabilities are compared first, and later parts only if the earlier ones match. For
        // example, capabilities {a=1, t=2} and {a=1, t=3} with t ignored both become {a=1} and
        // count as equal.
        return areEqual(first.getCapabilities(), second.getCapabilities())
                && areEqual(first.getRequirements(), second.getRequirements())
                && areEqual(first.getPriorities(), second.getPriorities());
    }

    private boolean areEqual(Priorities first, Priorities second) {
        // Priorities are mapped one to one, never dropped, so the number and order of priorities
        // still matter; only their components are filtered.
        return Priorities.of(filterPriorities(first.asList())).equals(Priorities.of(filterPriorities(second.asList())));
    }

    private List<Priority> filterPriorities(List<Priority> priorities) {
        return priorities.stream()
                .map(priority -> Priority.of(filterComponents(priority.getComponents())))
                .collect(Collectors.toUnmodifiableList());
    }

    private List<Priority.WeightedComponent> filterComponents(List<Priority.WeightedComponent> weightedComponents) {
        return weightedComponents.stream()
                .filter(wc -> !ignoredKeys().contains(wc.getCapabilityKey()))
                .collect(Collectors.toUnmodifiableList());
    }

    private boolean areEqual(Capabilities first, Capabilities second) {
        return Capabilities.of(filter(first.asMap())).equals(Capabilities.of(filter(second.asMap())));
    }

    private <V> Map<String, V> filter(Map<String, ? extends V> map) {
        // Copying into a new HashMap leaves the caller's map intact. Removing through `keySet`
        // then drops the matching entries from the copy only.
        final Map<String, V> filtered = new HashMap<>(map);
        filtered.keySet().removeAll(ignoredKeys());
        return filtered;
    }

    private boolean areEqual(Requirements first, Requirements second) {
        return Requirements.of(filter(first.asMap())).equals(Requirements.of(filter(second.asMap())));
    }

    private Set<String> ignoredKeys() {
        return ephemeralDynamicConstraintsKeysCollector.collect();
    }
}
