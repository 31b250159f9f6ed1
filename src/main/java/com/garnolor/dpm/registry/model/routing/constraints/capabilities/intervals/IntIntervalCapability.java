/*
 * Wraps a Guava range of Integer values as an interval capability that also carries Guava's
 * integer discrete domain and a maximum generated size, both handed to the parent's three-argument
 * constructor. Instances come only from the two `of` factories, and the shorter one delegates to
 * the longer.
 */
package com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.IntervalCapability;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class IntIntervalCapability extends IntervalCapability<Integer> {

    /**
     * Uses the parent's DEFAULT_MAXIMUM_GENERATED_SIZE when the caller gives no limit.
     */
    public static IntIntervalCapability of(@NonNull Range<Integer> range) {
        return of(range, DEFAULT_MAXIMUM_GENERATED_SIZE);
    }

    public static IntIntervalCapability of(@NonNull Range<Integer> range, int maximumGeneratedSize) {
        // `DiscreteDomain.integers()` gives the range a defined next and previous value. The size
        // limit is passed on here without any check.
        return new IntIntervalCapability(range, DiscreteDomain.integers(), maximumGeneratedSize);
    }

    private IntIntervalCapability(@NonNull Range<Integer> range, @NonNull DiscreteDomain<Integer> discreteDomain, int maximumGeneratedSize) {
        super(range, discreteDomain, maximumGeneratedSize);
    }

}
