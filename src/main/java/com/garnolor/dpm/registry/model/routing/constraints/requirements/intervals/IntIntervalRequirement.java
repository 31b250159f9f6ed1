/*
 * Wraps a Guava Range of Integer values as an IntervalRequirement paired with
 * DiscreteDomain.integers() and a cap on the number of satisfying values. Both of factories end in
 * the private constructor, and the one-argument form fills the cap with
 * DEFAULT_MAXIMUM_GENERATED_SIZE.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class IntIntervalRequirement extends IntervalRequirement<Integer> {
	public static IntIntervalRequirement of(@NonNull Range<Integer> range) {
		// default upper bound for the number of generated values
		return of(range, DEFAULT_MAXIMUM_GENERATED_SIZE);
	}

	/**
	 * The cap goes to the superclass unchanged, with no range check in this class; a null range is
	 * rejected by Lombok's NonNull check with a NullPointerException.
	 */
	public static IntIntervalRequirement of(@NonNull Range<Integer> range, int maximumSatisfyingValuesCount) {
		return new IntIntervalRequirement(range, DiscreteDomain.integers(), maximumSatisfyingValuesCount);
	}

	private IntIntervalRequirement(@NonNull Range<Integer> range, @NonNull DiscreteDomain<Integer> discreteDomain, int maximumSatisfyingValuesCount) {
		super(range, discreteDomain, maximumSatisfyingValuesCount);
	}
}
