/*
 * Declares the conversion from domain constraints back to protobuf messages. Each part has one
 * method that takes the domain wrapper type and one that takes the bare Map or List. The bare
 * forms accept wildcard element types, so collections of subtypes can be passed directly.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.plugin.Spi;

import java.util.List;
import java.util.Map;

@Spi
public interface ConstraintsReverseMapper {

    /**
     * The parameter uses the full domain type name because the imported simple name Constraints
     * refers to the protobuf type.
     */
    Constraints map(final com.garnolor.dpm.registry.model.routing.constraints.Constraints constraints);

    Map<String, Constraints.Capability> mapCapabilities(final Capabilities capabilities);

    Map<String, Constraints.Capability> mapCapabilitiesMap(final Map<String, ? extends Capability> capabilitiesMap);

    Map<String, Constraints.Requirement> mapRequirements(final Requirements requirements);

    Map<String, Constraints.Requirement> mapRequirementsMap(final Map<String, ? extends Requirement> requirementsMap);

    List<Constraints.Priority> mapPriorities(final Priorities priorities);

    List<Constraints.Priority> mapPrioritiesList(final List<? extends Priority> prioritiesList);

}
