/*
 * Plugin extension point through which each plugin names constraint keys. The collector merges
 * what every implementation returns.
 */
package com.garnolor.dpm.registry.model.routing.constraints.equivalence;

import java.util.Set;

import org.pf4j.ExtensionPoint;

public interface EphemeralDynamicConstraintsKeysProvider extends ExtensionPoint {

    Set<String> get();

}
