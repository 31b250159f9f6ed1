/*
 * Converts a comparator back into a packed protobuf message; callers check supports before calling
 * map.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.comparators;

import com.google.protobuf.Any;

import java.util.Comparator;

import org.pf4j.ExtensionPoint;

public interface ComparatorReverseMapper extends ExtensionPoint {
    boolean supports(Comparator<?> comparator);

    Any map(Comparator<?> comparator);
}
