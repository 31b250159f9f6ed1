/*
 * Declares how routing turns input constraints into an ordering of engines, implemented by
 * ConstrainedEngineComparatorFactoryImpl.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import java.util.Comparator;

interface ConstrainedEngineComparatorFactory {
    Comparator<Engine> toComparator(Constraints inputConstraints);
}
