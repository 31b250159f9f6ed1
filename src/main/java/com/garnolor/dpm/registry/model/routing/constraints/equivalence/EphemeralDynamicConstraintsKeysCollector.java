/*
 * Supplies the set of constraint keys that equivalence checks leave out.
 */
package com.garnolor.dpm.registry.model.routing.constraints.equivalence;

import java.util.Set;

public interface EphemeralDynamicConstraintsKeysCollector {

    Set<String> collect();

}
