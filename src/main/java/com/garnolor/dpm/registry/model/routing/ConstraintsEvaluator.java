/*
 * Declares a compatibility test between two constraint sets.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

interface ConstraintsEvaluator {
    boolean compatible(Constraints first, Constraints second);
}
