/*
 * Wraps a Guava range of Float values as an interval capability. The private constructor forces
 * creation through `of`, which hands the range to the parent's single-argument constructor with no
 * discrete domain or size limit.
 */
package com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.IntervalCapability;
import com.google.common.collect.Range;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class FloatIntervalCapability extends IntervalCapability<Float> {

    public static FloatIntervalCapability of(@NonNull Range<Float> range) {
        return new FloatIntervalCapability(range);
    }

    private FloatIntervalCapability(@NonNull Range<Float> range) {
        super(range);
    }

}
