/*
 * Registers under the name constraintsEvaluatorImpl and answers compatibility by asking the first
 * constraints whether they accept the second.
 */
package com.garnolor.dpm.registry.model.routing;

import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component("constraintsEvaluatorImpl")
class ConstraintsEvaluatorImpl implements ConstraintsEvaluator {
    @Override
    public boolean compatible(@NonNull Constraints first, @NonNull Constraints second) {
        return first.compatible(second);
    }
}
