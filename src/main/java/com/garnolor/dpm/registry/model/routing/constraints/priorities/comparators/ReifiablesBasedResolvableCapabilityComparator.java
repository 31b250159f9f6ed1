/*
 * Compares capabilities by turning each into a key and ordering the keys with a comparator that
 * reports its own type. The public factory checks at runtime that the comparator's type accepts
 * the extractor's result type, then uses the same extractor for both sides. Resolving builds a new
 * instance whose two extractors are resolved separately against each side's Capabilities, keeping
 * the comparator. Because the fields are stored with erased Object types, that type check is what
 * makes the keys fit the comparator when compare runs.
 */
package com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ReifiableResolvableCapabilityFunction;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ResolvableCapabilityFunction;

import java.util.Comparator;
import java.util.Optional;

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
 * @see ReifiableResolvableCapabilityFunction
 * @see ReifiableComparator
 */
@EqualsAndHashCode
@Getter
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReifiablesBasedResolvableCapabilityComparator implements ResolvableCapabilityComparator {
    /**
     * The method of extracting the key from the first compared instance.
     */
    @NonNull
    private final ResolvableCapabilityFunction<Object> firstKeyExtractor;

    /**
     * The method of extracting the key from the second compared instance.
     */
    @NonNull
    private final ResolvableCapabilityFunction<Object> secondKeyExtractor;

    /**
     * The method of comparation of two extracted keys.
     */
    @NonNull
    private final Comparator<Object> comparator;

    // Used only by the factory, it runs its checks only when the JVM has assertions enabled, so it
    // repeats the check in of rather than replacing it.
    @SuppressWarnings("checkstyle:HiddenField")
    private ReifiablesBasedResolvableCapabilityComparator(ReifiableResolvableCapabilityFunction<?> firstKeyExtractor,
                                                          ReifiableResolvableCapabilityFunction<?> secondKeyExtractor,
                                                          ReifiableComparator<?> comparator) {
        assert comparator.getType().isAssignableFrom(firstKeyExtractor.getResultType());
        assert comparator.getType().isAssignableFrom(secondKeyExtractor.getResultType());
        // These casts are unchecked; they only drop the generic types so that compare can pass
        // keys through as Object.
        this.firstKeyExtractor = (ResolvableCapabilityFunction<Object>) firstKeyExtractor;
        this.secondKeyExtractor = (ResolvableCapabilityFunction<Object>) secondKeyExtractor;
        this.comparator = (Comparator<Object>) comparator;
    }

    // Chosen by resolve because the stored comparator is typed Comparator<Object>, not
    // ReifiableComparator, so the assertion check is skipped; the types were already checked when
    // the original instance was built.
    @SuppressWarnings("checkstyle:HiddenField")
    private ReifiablesBasedResolvableCapabilityComparator(ResolvableCapabilityFunction<Object> firstKeyExtractor,
                                                          ResolvableCapabilityFunction<Object> secondKeyExtractor,
                                                          Comparator<Object> comparator) {
        this.firstKeyExtractor = firstKeyExtractor;
        this.secondKeyExtractor = secondKeyExtractor;
        this.comparator = comparator;
    }

    // Lombok generates a builder with keyExtractor and comparator properties from this method, and
    // its @NonNull parameters throw NullPointerException on null.
    @Builder
    @SuppressWarnings("checkstyle:HiddenField")
    public static ReifiablesBasedResolvableCapabilityComparator of(@NonNull ReifiableResolvableCapabilityFunction<?> keyExtractor,
                                                                   @NonNull ReifiableComparator<?> comparator) {
        // Example: a comparator of type Boolean with an extractor yielding Boolean passes, while
        // an extractor yielding Object fails, because Boolean.isAssignableFrom(Object) is false.
        if (!comparator.getType().isAssignableFrom(keyExtractor.getResultType())) {
            throw new IllegalArgumentException("Incompatible key extractor and comparator!");
        }
        return new ReifiablesBasedResolvableCapabilityComparator(keyExtractor, keyExtractor, comparator);
    }

    @Override
    public int compare(Capability first, Capability second) {
        // The first extractor only reads the first argument and the second extractor only the
        // second, which matters once resolve has made them differ.
        Object firstKey = this.firstKeyExtractor.apply(first);
        Object secondKey = this.secondKeyExtractor.apply(second);
        return this.comparator.compare(firstKey, secondKey);
    }

    @Override
    public ResolvableCapabilityComparator resolve(Capabilities firstCapabilities, Capabilities secondCapabilities) {
        // Each extractor is resolved against its own side, so firstCapabilities shapes only the
        // first key.
        return new ReifiablesBasedResolvableCapabilityComparator(this.firstKeyExtractor.resolve(firstCapabilities),
                                                                 this.secondKeyExtractor.resolve(secondCapabilities),
                                                                 this.comparator);
    }

    @Override
    public String toString() {
        // getCanonicalName returns null for anonymous and local classes, so the comparator's hash
        // code is printed instead.
        return "(extractor1: " + this.firstKeyExtractor + " extractor2: " + this.secondKeyExtractor + " comparator: "
                + Optional.ofNullable(this.comparator.getClass().getCanonicalName())
                          .orElse(String.valueOf(this.comparator.hashCode())) + ")";
    }
}
