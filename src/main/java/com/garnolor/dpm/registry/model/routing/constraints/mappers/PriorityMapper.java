/*
 * Declares the conversion of protobuf priority messages into domain priorities, from a whole
 * priority down to its weighted components. A component is built from a string key plus a key
 * extractor and a comparator, both carried as protobuf Any. mapKeyExtractor and mapComparator turn
 * these into reifiable objects.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiableComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ReifiableCapabilityFunction;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.plugin.Spi;
import com.google.protobuf.Any;

import java.util.List;

@Spi
public interface PriorityMapper {

    Priority map(Constraints.Priority priorityProto);

    List<Priority.WeightedComponent> mapComponents(List<Constraints.Priority.Component> componentsProto);

    Priority.WeightedComponent map(Constraints.Priority.Component componentProto);

    /**
     * Takes the key and the two packed Any values separately, so a component can be built without
     * a whole Component message.
     */
    Priority.Component mapToComponent(String key, Any keyExtractor, Any comparator);

    ReifiableComparator<?> mapComparator(Any comparatorProto);

    ReifiableCapabilityFunction<?> mapKeyExtractor(Any keyExtractorProto);

}
