/*
 * Turns a Priority model back into its Constraints.Priority proto, the inverse of
 * PriorityMapperImpl. Each weighted component is written in list order with its weight and
 * capability key. Its comparator is then split by runtime type into a packed comparator and a
 * packed key extractor. Both are packed into Any by reverse mapper beans streamed from Spring
 * ObjectProviders and chosen by their supports check. The whole mapping fails if a comparator's
 * two key extractors differ or if its type is neither of the two handled ones.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.mappers.comparators.ComparatorReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors.KeyExtractorReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.DefaultResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiablesBasedResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.CapabilityFunction;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.google.protobuf.Any;
import com.google.protobuf.DoubleValue;

import java.util.Comparator;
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
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@AllArgsConstructor
public class PriorityReverseMapperImpl implements PriorityReverseMapper {

    ObjectProvider<KeyExtractorReverseMapper> keyExtractorReverseMappers;
    ObjectProvider<ComparatorReverseMapper> comparatorReverseMappers;

    @Override
    public Constraints.Priority map(Priority priority) {
        return Constraints.Priority.newBuilder()
                .addAllComponents(mapComponents(priority.getComponents()))
                .build();
    }

    @Override
    public List<Constraints.Priority.Component> mapComponents(List<Priority.WeightedComponent> weightedComponents) {
        return weightedComponents.stream().map(this::map).collect(Collectors.toUnmodifiableList());
    }

    @Override
    public Constraints.Priority.Component map(Priority.WeightedComponent weightedComponent) {
        // The weight is always set, so a proto built here always reports hasWeight, and the
        // forward mapper copies the value rather than leaving it to its builder.
        var result = Constraints.Priority.Component.newBuilder()
                .setWeight(DoubleValue.of(weightedComponent.getWeight()))
                .setCapabilityKey(weightedComponent.getCapabilityKey());
        var comparator = weightedComponent.getComponent().getComparator();
        // Only these two comparator types can be written; any other implementation fails with
        // IllegalArgumentException naming its class, and that exception ends the mapping of the
        // whole priority.
        if (comparator instanceof DefaultResolvableCapabilityComparator) {
            map(result, (DefaultResolvableCapabilityComparator<?>) comparator);
        } else if (comparator instanceof ReifiablesBasedResolvableCapabilityComparator) {
            map(result, (ReifiablesBasedResolvableCapabilityComparator) comparator);
        } else {
            throw new IllegalArgumentException(String.format("Unsupported type of resolvable capability comparator (%s)!", comparator.getClass()));
        }

        return result.build();
    }

    /**
     * Fills the given builder in place rather than returning a new message.
     */
    private void map(Constraints.Priority.Component.Builder builder, DefaultResolvableCapabilityComparator<?> comparator) {
        builder.setComparator(mapComparator(comparator.getComparator()));
        var firstExtractor = comparator.getFirstKeyExtractor();
        var secondExtractor = comparator.getSecondKeyExtractor();
        // The proto holds one extractor that serves both sides of the comparison. A comparator
        // built with two different extractors therefore has no proto form and is rejected instead
        // of losing one. The check uses equals, so two equivalent extractors that don't override
        // it count as different.
        if (!firstExtractor.equals(secondExtractor)) {
            throw new IllegalArgumentException("Resolvable capability comparator has already been resolved with " +
                    "different key extractors and therefore cannot be mapped!");
        }
        builder.setExtractor(mapKeyExtractor(firstExtractor));
        builder.setComparator(mapComparator(comparator.getComparator()));
    }

    private void map(Constraints.Priority.Component.Builder builder, ReifiablesBasedResolvableCapabilityComparator comparator) {
        builder.setComparator(mapComparator(comparator.getComparator()));
        var firstExtractor = comparator.getFirstKeyExtractor();
        var secondExtractor = comparator.getSecondKeyExtractor();
        // Same single-extractor rule as in the other helper: a comparator whose first and second
        // extractors are equal maps to one extractor field, while unequal ones throw.
        if (!firstExtractor.equals(secondExtractor)) {
            throw new IllegalArgumentException("Resolvable capability comparator has already been resolved with " +
                    "different key extractors and therefore cannot be mapped!");
        }
        builder.setExtractor(mapKeyExtractor(firstExtractor));
        builder.setComparator(mapComparator(comparator.getComparator()));
    }

    @Override
    @NonNull
    public Any mapComparator(Comparator<?> comparator) {
        // Throws NoSuchElementException if no reverse mapper supports the comparator; with several
        // supporting ones, findAny makes no promise which one packs it.
        return comparatorReverseMappers.stream()
                .filter(mapper -> mapper.supports(comparator))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(
                        String.format("No mapper supporting the mapped comparator %s!", comparator)
                )).map(comparator);
    }

    @Override
    @NonNull
    public Any mapKeyExtractor(CapabilityFunction<?> keyExtractor) {
        return keyExtractorReverseMappers.stream()
                .filter(mapper -> mapper.supports(keyExtractor))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(
                        String.format("No mapper supporting the mapped key extractor %s!", keyExtractor)
                )).map(keyExtractor);
    }
}
