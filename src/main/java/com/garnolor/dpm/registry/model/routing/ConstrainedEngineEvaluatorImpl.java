/*
 * Decides engine compatibility by extracting the engine's constraints and delegating to the
 * qualified ConstraintsEvaluator, passing the engine's side first and the input side second.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import java.beans.ConstructorProperties;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor(onConstructor = @__({@ConstructorProperties({"constraintsEvaluator"})}))
@Component
class ConstrainedEngineEvaluatorImpl implements ConstrainedEngineEvaluator {

    // The qualifier names the bean that ConstraintsEvaluatorImpl registers.
    @Qualifier("constraintsEvaluatorImpl")
    @NonNull
    private final ConstraintsEvaluator constraintsEvaluator;

    @Override
    public boolean compatible(@NonNull Engine engine, @NonNull Constraints inputConstraints) {
        // Lombok null-checks both arguments before this delegation runs.
        return constraintsEvaluator.compatible(engine.getConstraints(), inputConstraints);
    }

}
