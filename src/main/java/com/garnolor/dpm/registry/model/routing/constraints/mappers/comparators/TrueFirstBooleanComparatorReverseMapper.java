/*
 * Serializes a domain true-first boolean comparator into a packed protobuf message, matching by
 * runtime type alone; the packed message is the default instance, so no comparator state is
 * written.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.TrueFirstBooleanComparator;
import com.google.protobuf.Any;

import java.util.Comparator;

import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component
public class TrueFirstBooleanComparatorReverseMapper implements ComparatorReverseMapper {
    @Override
    public boolean supports(@NonNull Comparator<?> comparator) {
        return comparator instanceof TrueFirstBooleanComparator;
    }

    @Override
    public Any map(@NonNull Comparator<?> comparator) {
        if (!supports(comparator)) throw new IllegalArgumentException("Unsupported type!");
        // Fully qualified because the imported domain class shares this simple name.
        return Any.pack(com.garnolor.one.dppapi.proto.constraint.standard.TrueFirstBooleanComparator.getDefaultInstance());
    }
}
