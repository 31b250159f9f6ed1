/*
 * Turns a domain Constraints object into a protobuf Constraints message. Each wrapper is unwrapped
 * to its Map or List, and each item is converted by the injected per-item reverse mapper. The
 * results are then copied into a new message builder. Keys stay as they are, and priorities keep
 * their list order.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.one.dppapi.proto.constraint.Constraints;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ConstraintsReverseMapperImpl implements ConstraintsReverseMapper {

    private final RequirementReverseMapper requirementReverseMapper;
    private final CapabilityReverseMapper capabilityReverseMapper;
    private final PriorityReverseMapper priorityReverseMapper;

    /**
     * The three parts are independent, so the order of the builder calls does not change the
     * output; putAll and addAll copy the unmodifiable collections into the builder.
     */
    @Override
    public Constraints map(final com.garnolor.dpm.registry.model.routing.constraints.Constraints constraints) {
        return Constraints.newBuilder()
                          .putAllRequirements(mapRequirements(constraints.getRequirements()))
                          .addAllPriorities(mapPriorities(constraints.getPriorities()))
                          .putAllCapabilities(mapCapabilities(constraints.getCapabilities()))
                          .build();
    }

    /**
     * Unwraps the wrapper with asMap() and reuses the map overload, so both entry points give the
     * same result.
     */
    @Override
    public Map<String, Constraints.Capability> mapCapabilities(final Capabilities capabilities) {
        return mapCapabilitiesMap(capabilities.asMap());
    }

    /**
     * Keys are unique because they come from a Map, so the keep-first merge function is never
     * called; an empty map yields an empty result.
     */
    @Override
    public Map<String, Constraints.Capability> mapCapabilitiesMap(final Map<String, ? extends com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability> capabilitiesMap) {
        return capabilitiesMap.entrySet().stream()
                              .collect(Collectors.toUnmodifiableMap(
                                      Map.Entry::getKey,
                                      entry -> capabilityReverseMapper.map(entry.getValue()),
                                      (first, second) -> first
                              ));
    }

    @Override
    public Map<String, Constraints.Requirement> mapRequirements(final Requirements requirements) {
        return mapRequirementsMap(requirements.asMap());
    }

    /**
     * Same pattern as mapCapabilitiesMap, using the requirement reverse mapper.
     */
    @Override
    public Map<String, Constraints.Requirement> mapRequirementsMap(final Map<String, ? extends com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement> requirementsMap) {
        return requirementsMap.entrySet().stream()
                              .collect(Collectors.toUnmodifiableMap(
                                      Map.Entry::getKey,
                                      entry -> requirementReverseMapper.map(entry.getValue()),
                                      (first, second) -> first
                              ));
    }

    @Override
    public List<Constraints.Priority> mapPriorities(final Priorities priorities) {
        return mapPrioritiesList(priorities.asList());
    }

    /**
     * Converts each priority in list order into an unmodifiable list; the wildcard parameter lets
     * a list of any Priority subtype be passed.
     */
    @Override
    public List<Constraints.Priority> mapPrioritiesList(final List<? extends com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority> prioritiesList) {
        return prioritiesList.stream()
                             .map(priorityReverseMapper::map)
                             .collect(Collectors.toUnmodifiableList());
    }

}
