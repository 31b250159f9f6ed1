/*
 * Pairs a plain function, which apply delegates to, with a resolver that maps the current function
 * and some capabilities to a replacement function. Instances are immutable; resolve returns a new
 * instance instead of changing this one.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

@EqualsAndHashCode
@Value
@Builder
@AllArgsConstructor(staticName = "of")
public class DefaultResolvableCapabilityFunction<R> implements ResolvableCapabilityFunction<R> {
    @NonNull
    Function<Capability, R> function;
    @NonNull
    BiFunction<Function<Capability, R>, Capabilities, Function<Capability, R>> resolver;

    @Override
    public R apply(final Capability capability) {
        return function.apply(capability);
    }

    @Override
    public ResolvableCapabilityFunction<R> resolve(final Capabilities capabilities) {
        // The resolver is carried over, so the result can be resolved again, feeding the previous
        // function back in.
        return new DefaultResolvableCapabilityFunction<>(resolver.apply(function, capabilities), resolver);
    }

    @Override
    public String toString() {
        // Falls back to a hash code where a class has no canonical name, as with anonymous
        // classes.
        return "(function: " +
            Optional.ofNullable(function.getClass()
                                        .getCanonicalName())
                    .orElse(String.valueOf(function.hashCode())) +
            " resolver: " +
            Optional.ofNullable(resolver.getClass()
                                        .getCanonicalName())
                    .orElse(String.valueOf(resolver.hashCode())) +
            ")";
    }
}
