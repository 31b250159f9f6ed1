package com.garnolor.dpm.registry.model.routing.constraints;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.EnumerationCapability;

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
 * Map of capabilities. Supports sharing (overriding) capabilities from different layers and concatenating
 * capabilities into enumeration capabilities.
 */
@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class Capabilities {

    /**
     * Capability name -> capability map.
     */
    @NonNull
    @Singular("entry")
    @Getter(AccessLevel.NONE)
    Map<String, Capability> map;

    /**
     * Get empty {@link Capabilities}.
     *
     * @return Empty {@link Capabilities}
     */
    public static Capabilities none() {
        return new Capabilities(Collections.emptyMap());
    }

    /**
     * Create {@link Capabilities} from given map.
     *
     * @param map Capability name -> capability map
     *
     * @return {@link Capabilities} created from given map
     */
    public static Capabilities of(final @NonNull Map<String, ? extends Capability> map) {
        // Map.copyOf detaches the result from later changes to the argument and throws
        // NullPointerException on a null key or value.
        return new Capabilities(Map.copyOf(map));
    }

    /**
     * Get capabilities as {@link Map}.
     *
     * @return Capabilities as {@link Map}
     */
    public Map<String, Capability> asMap() {
        // Returned without copying. Every map stored here is unmodifiable (Map.copyOf,
        // toUnmodifiableMap, emptyMap or the Lombok singular builder), so callers cannot alter
        // this instance.
        return map;
    }

    /**
     * Return new {@link Capabilities} containing capabilities from this instance and from given capabilities, where
     * capabilities from given capabilities override capabilities of the same name from this instance.
     *
     * @param overriding Overriding capabilities
     *
     * @return New {@link Capabilities}
     */
    public Capabilities override(final @NonNull Capabilities overriding) {
        return new Capabilities(override(map, overriding.map));
    }

    /**
     * Return new {@link Capabilities} containing capabilities from given capabilities and from this instance, where
     * capabilities of the same name from both instances are concatenated into an enumeration capability.
     *
     * @param concatenated Capabilities to be concatenated
     *
     * @return New {@link Capabilities}
     */
    public Capabilities concatenate(final @NonNull Capabilities concatenated) {
        return new Capabilities(concatenate(map, concatenated.map));
    }

    /**
     * Entries of original are streamed before merged, so merger always receives (originalValue,
     * mergedValue); swapping the concat order would swap its arguments. Keys found on one side
     * only are kept unchanged, and a null value throws NullPointerException.
     */
    private static Map<String, Capability> merge(
            final Map<String, ? extends Capability> original, final Map<String, ? extends Capability> merged,
            final BinaryOperator<Capability> merger) {
        return Stream.concat(original.entrySet().stream(), merged.entrySet().stream())
                .collect(Collectors.toUnmodifiableMap(Map.Entry::getKey, Map.Entry::getValue, merger));
    }

    private static Map<String, Capability> override(
            final Map<String, ? extends Capability> original, final Map<String, ? extends Capability> overriding) {
        // Example: {a=1, b=2} overridden by {b=3, c=4} gives {a=1, b=3, c=4}.
        return merge(original, overriding, (originalValue, overridingValue) -> overridingValue);
    }

    private static Map<String, Capability> concatenate(
            final Map<String, ? extends Capability> original, final Map<String, ? extends Capability> concatenated) {
        // Only names present in both maps become an EnumerationCapability, with the original value
        // passed first.
        return merge(original, concatenated,
                (originalValue, concatenatedValue) -> EnumerationCapability.of(originalValue, concatenatedValue));
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
