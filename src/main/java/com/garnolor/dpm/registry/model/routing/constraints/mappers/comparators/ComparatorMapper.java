package com.garnolor.dpm.registry.model.routing.constraints.mappers.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiableComparator;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Turns a packed protobuf comparator message into a reifiable comparator. Implementations reject
 * messages that supports refuses.
 */
public interface ComparatorMapper<T> extends ExtensionPoint {
    boolean supports(Any any);
    ReifiableComparator<T> map(Any any);
}
