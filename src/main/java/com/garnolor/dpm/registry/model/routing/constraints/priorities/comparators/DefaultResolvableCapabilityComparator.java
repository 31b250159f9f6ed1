package com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ResolvableCapabilityFunction;

import java.util.Comparator;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

/**
 * A usual implementation of the {@link ResolvableCapabilityComparator} interface.
 * <p>
 * It converts capabilities to keys using its extractors, and then compares those keys using the comparator. The extractors may be resolved
 * against given capabilities.
 *
 * @param <R>
 * 		the type of the keys
 *
 * @see CapabilityComparator
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE) //uses `of` outside of the class; the constructor is used in resolve
@EqualsAndHashCode
@Getter
public final class DefaultResolvableCapabilityComparator<R> implements ResolvableCapabilityComparator {
    /**
     * The method of extracting the key from the first compared instance.
     */
    @NonNull
    private final ResolvableCapabilityFunction<? extends R> firstKeyExtractor;

    /**
     * The method of extracting the key from the second compared instance.
     */
    @NonNull
    private final ResolvableCapabilityFunction<? extends R> secondKeyExtractor;

    /**
     * The method of comparation of two extracted keys.
     */
    @NonNull
    private final Comparator<? super R> comparator;

    /**
     * The builder and `of` give both sides the same extractor. The two extractors only diverge
     * after resolve, which resolves each one against a different Capabilities.
     */
    @Builder
    @SuppressWarnings("checkstyle:HiddenField")
    public static <R> DefaultResolvableCapabilityComparator<R> of(@NonNull ResolvableCapabilityFunction<? extends R> keyExtractor,
                                                                  @NonNull Comparator<? super R> comparator) {
        return new DefaultResolvableCapabilityComparator<>(keyExtractor, keyExtractor, comparator);
    }

    @Override
    public int compare(Capability first, Capability second) {
        // The first argument always goes through the first extractor and the second through the
        // second, so the order of the arguments must match the order used in resolve.
        R firstKey = this.firstKeyExtractor.apply(first);
        R secondKey = this.secondKeyExtractor.apply(second);
        return this.comparator.compare(firstKey, secondKey);
    }

    /**
     * Returns a new instance and leaves this one unchanged. The comparator is shared by both
     * instances.
     */
    @Override
    public ResolvableCapabilityComparator resolve(Capabilities firstCapabilities, Capabilities secondCapabilities) {
        return new DefaultResolvableCapabilityComparator<>(this.firstKeyExtractor.resolve(firstCapabilities),
                                                           this.secondKeyExtractor.resolve(secondCapabilities),
                                                           this.comparator);
    }

    @Override
    public String toString() {
        // getCanonicalName returns null for anonymous and local classes, so the hash code stands
        // in for the name to keep the output non-empty.
        return "(extractor1: " + this.firstKeyExtractor + " extractor2: " + this.secondKeyExtractor + " comparator: "
                + Optional.ofNullable(this.comparator.getClass().getCanonicalName())
                          .orElse(String.valueOf(this.comparator.hashCode())) + ")";
    }
}
