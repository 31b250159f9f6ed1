/*
 * Declares the check of whether one engine's own constraints accept a given set of input
 * constraints.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

interface ConstrainedEngineEvaluator {
    boolean compatible(Engine engine, Constraints inputConstraints);
}
