/*
 * Decides whether two Constraints objects count as equal under a rule chosen by the
 * implementation.
 */
package com.garnolor.dpm.registry.model.routing.constraints.equivalence;

import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

public interface ConstraintsEquivalence {

    boolean areEqual(Constraints first, Constraints second);

}
