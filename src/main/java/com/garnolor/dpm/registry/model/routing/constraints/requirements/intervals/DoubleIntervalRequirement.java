/*
 * Wraps a Guava Range of Double values as an IntervalRequirement through the static of factory,
 * the only way in since the constructor is private; unlike the Int and Long variants it passes no
 * DiscreteDomain or value-count limit to the superclass.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.google.common.collect.Range;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DoubleIntervalRequirement extends IntervalRequirement<Double>{

	public static DoubleIntervalRequirement of(@NonNull Range<Double> range) {
		return new DoubleIntervalRequirement(range);
	}

	private DoubleIntervalRequirement(@NonNull Range<Double> range) {
		super(range);
	}}
