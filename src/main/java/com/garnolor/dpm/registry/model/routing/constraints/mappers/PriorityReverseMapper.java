package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.CapabilityFunction;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.plugin.Spi;
import com.google.protobuf.Any;

import java.util.Comparator;
import java.util.List;

/**
 * Inverse direction of PriorityMapper: turns domain priorities, with their weights, capability
 * keys, extractors and comparators, back into protobuf messages. Each method throws when a part
 * has no supporting reverse mapper.
 */
@Spi
public interface PriorityReverseMapper {

    /**
     * Reverse-map the given priority into its gRPC counterpart
     */
    Constraints.Priority map(Priority priority);

    /**
     * Reverse map the given components to the list of components.
     */
    List<Constraints.Priority.Component> mapComponents(List<Priority.WeightedComponent> weightedComponents);

    /**
     * Map the given weighted component to a regular component.
     */
    Constraints.Priority.Component map(Priority.WeightedComponent weightedComponent);

    /**
     * Reverse-map a comparator to proto. If no mapper supports the comparator,
     * an exception is thrown.
     */
    Any mapComparator(Comparator<?> comparator);

    /**
     * Reverse-map a capability key extractor to proto. If no mapper supports the key extractor,
     * an exception is thrown.
     */
    Any mapKeyExtractor(CapabilityFunction<?> keyExtractor);
}
