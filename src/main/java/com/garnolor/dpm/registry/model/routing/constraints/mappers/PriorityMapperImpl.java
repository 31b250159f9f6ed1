/*
 * Builds the routing Priority model from its Constraints.Priority proto message. Components are
 * mapped in list order into an unmodifiable list. Each component becomes a weighted entry whose
 * comparator joins a key extractor and a comparator. Each of those two is unpacked from an Any by
 * whichever registered mapper bean reports support for that message. Both bean groups come through
 * Spring ObjectProviders and are streamed again on every lookup, so no mapper choice is kept
 * between calls.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.mappers.comparators.ComparatorMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors.KeyExtractorMapper;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiableComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiablesBasedResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ReifiableResolvableCapabilityFunction;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.google.protobuf.Any;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

@Component
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@AllArgsConstructor
public class PriorityMapperImpl implements PriorityMapper {

    /**
     * Streamed on each key extractor lookup; a mapper is picked by its supports check on the
     * packed Any.
     */
    ObjectProvider<KeyExtractorMapper<?>> keyExtractorMappers;
    ObjectProvider<ComparatorMapper<?>> comparatorMappers;

    @Override
    public Priority map(Constraints.Priority priorityProto) {
        return Priority.of(mapComponents(priorityProto.getComponentsList()));
    }

    @Override
    public List<Priority.WeightedComponent> mapComponents(List<Constraints.Priority.Component> componentProtos) {
        return componentProtos.stream().map(this::map).collect(Collectors.toUnmodifiableList());
    }

    @Override
    public Priority.WeightedComponent map(Constraints.Priority.Component componentProto) {
        var result = Priority.WeightedComponent.builder();
        // The weight is copied only when the proto carries one; otherwise whatever the builder
        // holds for an unset weight is used.
        if (componentProto.hasWeight()) {
            result.weight(componentProto.getWeight().getValue());
        }
        result.component(mapToComponent(componentProto.getCapabilityKey(), componentProto.getExtractor(),
                componentProto.getComparator()));
        return result.build();
    }

    @Override
    public Priority.Component mapToComponent(String capabilityName, Any keyExtractor, Any comparator) {
        // The extractor is resolved before the comparator, so when neither is supported the error
        // names the key extractor. Both end up in a ReifiablesBasedResolvableCapabilityComparator,
        // the one comparator type produced on this path.
        var mappedKeyExtractor = mapKeyExtractor(keyExtractor);
        var mappedComparator = mapComparator(comparator);
        return Priority.Component.of(capabilityName, ReifiablesBasedResolvableCapabilityComparator.of(mappedKeyExtractor,
                mappedComparator));
    }

    @Override
    @NonNull
    public ReifiableComparator<?> mapComparator(Any comparator) {
        // Throws NoSuchElementException when no mapper supports the message. findAny promises no
        // particular match, so the supports checks of different mappers should not overlap.
        return comparatorMappers.stream()
                .filter(mapper -> mapper.supports(comparator))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(
                        String.format("No mapper supporting the mapped comparator %s!", comparator)
                ))
                .map(comparator);
    }

    @Override
    @NonNull
    public ReifiableResolvableCapabilityFunction<?> mapKeyExtractor(Any keyExtractor) {
        return keyExtractorMappers.stream()
                .filter(mapper -> mapper.supports(keyExtractor))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(
                        String.format("No mapper supporting the mapped key extractor %s!", keyExtractor)
                ))
                .map(keyExtractor);
    }
}
