/*
 * Wraps a Guava range of Double values as an interval capability. The private constructor forces
 * creation through `of`, which passes the range to the parent's single-argument constructor with
 * no discrete domain or size limit.
 */
package com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.IntervalCapability;
import com.google.common.collect.Range;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class DoubleIntervalCapability extends IntervalCapability<Double> {

    public static DoubleIntervalCapability of(@NonNull Range<Double> range) {
        return new DoubleIntervalCapability(range);
    }

    private DoubleIntervalCapability(@NonNull Range<Double> range) {
        super(range);
    }

}
