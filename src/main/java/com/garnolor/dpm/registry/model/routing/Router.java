/*
 * Declares routing over candidate engines: route picks one preferred engine or returns null, while
 * filter keeps every engine compatible with the input constraints.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import java.util.Collection;

import javax.annotation.Nullable;

public interface Router {

    @Nullable
    Engine route(final Collection<? extends Engine> availableEngines, final Constraints inputConstraints);
    
    Collection<Engine> filter(final Collection<? extends Engine> availableEngines, final Constraints inputConstraints);
}
