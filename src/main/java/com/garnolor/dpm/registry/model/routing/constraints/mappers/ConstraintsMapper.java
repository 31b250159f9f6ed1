/*
 * Declares the conversion from protobuf constraint messages into the registry's domain model: a
 * whole Constraints message, and separately its capabilities map, requirements map and priorities
 * list. Each part has a pair of methods, one returning the domain wrapper type and one returning
 * the plain Map or List inside it.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;
import com.garnolor.one.plugin.Spi;

import java.util.List;
import java.util.Map;

@Spi
public interface ConstraintsMapper {

    /**
     * The parameter uses the full proto type name because the imported simple name Constraints
     * refers to the domain type.
     */
    Constraints map(final com.garnolor.one.dppapi.proto.constraint.Constraints constraintsProto);

    Capabilities mapCapabilities(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Capability> mapProto);

    Map<String, Capability> mapCapabilitiesMap(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Capability> mapProto);

    Requirements mapRequirements(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement> mapProto);

    Map<String, Requirement> mapRequirementsMap(final Map<String, com.garnolor.one.dppapi.proto.constraint.Constraints.Requirement> mapProto);

    Priorities mapPriorities(final List<com.garnolor.one.dppapi.proto.constraint.Constraints.Priority> listProto);

    List<Priority> mapPrioritiesList(final List<com.garnolor.one.dppapi.proto.constraint.Constraints.Priority> listProto);

}
