/*
 * Gathers the constraint keys from every registered EphemeralDynamicConstraintsKeysProvider into
 * one set and caches it. The providers are queried on the first `collect` call, not at
 * construction, and later calls return the cached set.
 */
package com.garnolor.dpm.registry.model.routing.constraints.equivalence;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EphemeralDynamicConstraintsKeysCollectorImpl implements EphemeralDynamicConstraintsKeysCollector {

    private final ObjectProvider<EphemeralDynamicConstraintsKeysProvider> providers;
    /**
     * Stays null until the first `collect` call finishes. Once set it is never replaced, so keys
     * that providers would return later are not picked up.
     */
    private final AtomicReference<Set<String>> keys = new AtomicReference<>();

    @Override
    public Set<String> collect() {
        return getKeysLazily();
    }

    private Set<String> doCollect() {
        // Keys from all providers are merged, so a key given by two providers appears once. The
        // result is unmodifiable, and with no providers it is an empty set that gets cached like
        // any other.
        return providers.stream()
                .flatMap(provider -> provider.get().stream())
                .collect(Collectors.toUnmodifiableSet());
    }

    private Set<String> getKeysLazily() {
        Set<String> result = keys.get();

        if (result == null) {
            result = doCollect();
            // another thread may have stored its result first; that one wins
            if (!keys.compareAndSet(null, result)) {
                return keys.get();
            }
        }

        return result;
    }

}
