/*
 * Rebuilds the domain true-first boolean comparator from a packed protobuf message; only the
 * message type is checked, and its content is never unpacked.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiableComparator;
import com.garnolor.one.dppapi.proto.constraint.standard.TrueFirstBooleanComparator;
import com.google.protobuf.Any;

import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component
public class TrueFirstBooleanComparatorMapper implements ComparatorMapper<Boolean> {

    @Override
    public boolean supports(@NonNull Any any) {
        return any.is(TrueFirstBooleanComparator.class);
    }

    @Override
    public ReifiableComparator<Boolean> map(@NonNull Any any) {
        // Any other message type raises IllegalArgumentException.
        if (!supports(any)) throw new IllegalArgumentException("Unsupported message type!");
        // Fully qualified because the imported protobuf class shares this simple name.
        return new com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.TrueFirstBooleanComparator();
    }

}
