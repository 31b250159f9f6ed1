/*
 * Holds an immutable map from labels to Requirement objects and builds new instances by combining
 * two such maps key by key. The override, and and or operations all go through merge: entries of
 * both maps are streamed, the receiver's first. Keys found on only one side are copied unchanged,
 * and a key on both sides is resolved by the operation's own function. Each combination returns a
 * new Requirements and leaves both inputs as they were.
 */
package com.garnolor.dpm.registry.model.routing.constraints;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.AndRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.OrRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;

import java.util.Collections;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Singular;
import lombok.Value;

/**
 * Collection of labeled requirements.
 *
 */

@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class Requirements {

    /**
     * The getter is suppressed so the map is read through asMap; the builder adds entries one at a
     * time with entry(key, value).
     */
    @NonNull
    @Singular("entry")
    @Getter(AccessLevel.NONE)
    Map<String, Requirement> map;

    public static Requirements none() {
        return new Requirements(Collections.emptyMap());
    }

    public static Requirements of(@NonNull final Map<String, ? extends Requirement> map) {
        // Map.copyOf rejects null keys or values, so a map containing them fails here.
        return new Requirements(Map.copyOf(map));
    }

    public static Requirements of(@NonNull final String key, @NonNull final Requirement requirement) {
        return new Requirements(Map.of(key, requirement));
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, Requirement> asMap() {
        return map;
    }

    public Requirements override(@NonNull final Requirements overriding) {
        return new Requirements(override(map, overriding.map));
    }

    public Requirements and(@NonNull final Requirements conjunct) {
        return new Requirements(and(map, conjunct.map));
    }

    public Requirements or(@NonNull final Requirements disjunct) {
        return new Requirements(or(map, disjunct.map));
    }

    /**
     * Collectors.toUnmodifiableMap calls merger as (existing, incoming) on a duplicate key, and
     * original is concatenated first, so the left argument always comes from original. Example:
     * {a: X} and {a: Y, b: Z} gives {a: AndRequirement.of(X, Y), b: Z}.
     */
    private static Map<String, Requirement> merge(
            final Map<String, ? extends Requirement> original,
            final Map<String, ? extends Requirement> merged,
            final BinaryOperator<Requirement> merger) {
        return Stream.concat(
                original.entrySet().stream(),
                merged.entrySet().stream()
        ).collect(Collectors.toUnmodifiableMap(Map.Entry::getKey, Map.Entry::getValue, merger));
    }

    private static Map<String, Requirement> override(
            final Map<String, ? extends Requirement> original,
            final Map<String, ? extends Requirement> overriding) {

        // On a shared key the overriding value wins and the original one is dropped.
        return merge(original, overriding, (originalValue, overridingValue) -> overridingValue);
    }

    private static Map<String, Requirement> and(
            final Map<String, ? extends Requirement> original,
            final Map<String, ? extends Requirement> conjunct) {

        return merge(original, conjunct, (originalValue, conjunctValue) -> AndRequirement.of(originalValue, conjunctValue));
    }

    private static Map<String, Requirement> or(
            final Map<String, ? extends Requirement> original,
            final Map<String, ? extends Requirement> disjunct) {

        return merge(original, disjunct, (originalValue, disjunctValue) -> OrRequirement.of(originalValue, disjunctValue));
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
