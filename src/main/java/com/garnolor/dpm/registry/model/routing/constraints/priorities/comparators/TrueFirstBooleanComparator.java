package com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A {@link Boolean} comparator that puts {@code true} objects first in ordering.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public final class TrueFirstBooleanComparator implements ReifiableComparator<Boolean> {

    @Override
    public int compare(Boolean first, Boolean second) {
        // Negating Boolean.compare reverses its false-before-true order, so compare(true, false)
        // yields -1. Null (an absent or non-boolean capability) counts as false.
        return -Boolean.compare(Boolean.TRUE.equals(first), Boolean.TRUE.equals(second));
    }

    @Override
    public Class<Boolean> getType() {
        return Boolean.class;
    }
}
