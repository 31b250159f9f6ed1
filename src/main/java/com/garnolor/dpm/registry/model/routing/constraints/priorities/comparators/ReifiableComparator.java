package com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators;

import java.util.Comparator;

/**
 * Contract for a {@link Comparator} that exposes the type of the objects it compares.
 *
 * @param <T> the type of the compared objects
 */
public interface ReifiableComparator<T> extends Comparator<T> {

    /**
     * Enables this comparator's reification.
     *
     * @return the reified type for this comparator
     */
    Class<T> getType();
}
