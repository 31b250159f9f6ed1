/*
 * Converts a protobuf Constraints message into the domain Constraints by mapping its three parts
 * independently and assembling them with the domain builder. Each requirement, capability and
 * priority message is passed to the injected per-item mapper, and the results are wrapped with the
 * matching of() factory. Map keys pass through unchanged, and priorities keep their order.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ConstraintsMapperImpl implements ConstraintsMapper {

    private final RequirementMapper requirementMapper;
    private final CapabilityMapper capabilityMapper;
    private final PriorityMapper priorityMapper;

    /**
     * The three parts share no state, so the order of the builder calls does not affect the
     * result; a failure in any item mapper aborts the whole conversion.
     */
    @Override
    public Constraints map(final com.garnolor.one.dppapi.proto.constraint.Constraints constraintsProto) {
        return Constraints.builder()
                .requirements(mapRequirements(constraintsProto.getRequirementsMap()))
                .priorities(mapPriorities(constraintsProto.getPrioritiesList()))
                .capabilities(mapCapabilities(constraintsProto.getCapabilitiesMap()))
                .build();
    }

    @Override
    public Capabilities mapCapabilities(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Capability> mapProto) {
        return Capabilities.of(mapCapabilitiesMap(mapProto));
    }

    /**
     * Keys come from a Map's entry set and are therefore unique, so the merge function that keeps
     * the first value is never invoked. A null returned by the capability mapper makes
     * toUnmodifiableMap throw NullPointerException.
     */
    @Override
    public Map<String, Capability> mapCapabilitiesMap(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Capability> mapProto) {
        return mapProto.entrySet().stream()
                .collect(Collectors.toUnmodifiableMap(
                        Map.Entry::getKey,
                        entry -> capabilityMapper.map(entry.getValue()),
                        (first, second) -> first
                ));
    }

    @Override
    public Requirements mapRequirements(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement> mapProto) {
        return Requirements.of(mapRequirementsMap(mapProto));
    }

    /**
     * Same construction as mapCapabilitiesMap, using the requirement mapper.
     */
    @Override
    public Map<String, Requirement> mapRequirementsMap(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement> mapProto) {
        return mapProto.entrySet().stream()
                .collect(Collectors.toUnmodifiableMap(
                        Map.Entry::getKey,
                        entry -> requirementMapper.map(entry.getValue()),
                        (first, second) -> first
                ));
    }

    @Override
    public Priorities mapPriorities(final List<com.garnolor.one.dppapi.proto.constraint.Constraints.Priority> listProto) {
        return Priorities.of(mapPrioritiesList(listProto));
    }

    /**
     * Maps priorities one by one, in list order, into an unmodifiable list; an empty list gives an
     * empty result.
     */
    @Override
    public List<Priority> mapPrioritiesList(final List<com.garnolor.one.dppapi.proto.constraint.Constraints.Priority> listProto) {
        return listProto.stream()
                .map(priorityMapper::map)
                .collect(Collectors.toUnmodifiableList());
    }

}
