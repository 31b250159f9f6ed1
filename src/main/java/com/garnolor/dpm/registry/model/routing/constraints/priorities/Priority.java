package com.garnolor.dpm.registry.model.routing.constraints.priorities;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.DefaultResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.DefaultResolvableCapabilityFunction;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ResolvableCapabilityFunction;

import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Singular;
import lombok.Value;

/**
 * Priority evaluated from capabilities.
 */
@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class Priority {

    /**
     * The component of the priority.
     */
    @Value
    public static class Component {

        /**
         * Creates a new component.
         * @param capabilityKey the key that will be used to fetch the capability from {@link Capabilities}
         * @param comparator comparator that will be used to compare two capabilities corresponding to the given key
         * @return new component
         */
        public static Component of(
                @NonNull String capabilityKey,
                @NonNull ResolvableCapabilityComparator comparator
        ) {
            return new Component(capabilityKey, comparator);
        }

        /**
         * Creates a new component using a simple comparator with an extractor.
         * @param capabilityKey the key that will be used to fetch the capability from {@link Capabilities}
         * @param extractor the extractor function
         * @param comparator comparator that will be used to compare two objects extracted by the extractor
         * @param <R> the type that will be extracted
         * @return new component
         */
        public static <R> Component of(
                @NonNull String capabilityKey,
                @NonNull ResolvableCapabilityFunction<R> extractor,
                @NonNull Comparator<? super R> comparator
        ) {
            // The extractor and comparator are combined into the single comparator type the
            // private constructor accepts.
            return of(
                    capabilityKey,
                    DefaultResolvableCapabilityComparator.of(extractor, comparator)
            );
        }

        /**
         * Creates a new component using a simple comparator with an extractor able to resolve its value using
         * {@link Capabilities}.
         * @param capabilityKey the key that will be used to fetch the capability from {@link Capabilities}
         * @param extractor the extractor function that extract the value from the capability
         * @param extractorResolver resolves extractor from {@link Capabilities}
         * @param comparator comparator that will be used to compare two objects extracted by the extractor
         * @param <T> the type that will be extracted
         * @return new component
         */
        @Builder
        public static <T> Component of(
                @NonNull String capabilityKey,
                @NonNull Function<Capability, T> extractor,
                @NonNull BiFunction<Function<Capability, T>, Capabilities, Function<Capability, T>> extractorResolver,
                @NonNull Comparator<? super T> comparator
        ) {
            // Each overload wraps its arguments one step further: extractor and resolver become a
            // resolvable function, which then becomes a resolvable comparator.
            return of(
                    capabilityKey,
                    DefaultResolvableCapabilityFunction.of(extractor, extractorResolver),
                    comparator
            );
        }

        /**
         * Creates a new component using a simple comparator with an extractor.
         * @param capabilityKey the key that will be used to fetch the capability from {@link Capabilities}
         * @param extractor the extractor function that extract the value from the capability
         * @param comparator comparator that will be used to compare two objects extracted by the extractor
         * @param <T> the type that will be extracted
         * @return new component
         */
        public static <T> Component of(
                @NonNull String capabilityKey,
                @NonNull Function<Capability, T> extractor,
                @NonNull Comparator<? super T> comparator
        ) {
            // The resolver (e, c) -> e ignores the capabilities and returns the extractor itself.
            // Resolving a component built this way therefore keeps the same extraction.
            return of(
                    capabilityKey,
                    extractor,
                    (e, c) -> e,
                    comparator
            );
        }

        /**
         * Creates a component that extract the value from the capability and compares them using natural order.
         * @param capabilityKey the key that will be used to fetch the capability from {@link Capabilities}
         * @param extractor the extractor function
         * @param extractorResolver resolves extractor from {@link Capabilities}
         * @param <T> the return type of the extractor function
         * @return new component
         */
        public static <T extends Comparable<? super T>> Component natural(
                @NonNull String capabilityKey,
                @NonNull Function<Capability, T> extractor,
                @NonNull BiFunction<Function<Capability, T>, Capabilities, Function<Capability, T>> extractorResolver
        ) {
            // Comparator.naturalOrder ranks larger values higher, so per the compare table the
            // capability with the larger extracted value is preferred.
            return of(
                    capabilityKey,
                    extractor,
                    extractorResolver,
                    Comparator.naturalOrder()
            );
        }

        /**
         * Creates a component that extract the value from the capability and compares them using natural order.
         * @param capabilityKey the key that will be used to fetch the capability from {@link Capabilities}
         * @param extractor the extractor function
         * @param <T> the return type of the extractor function
         * @return new component
         */
        public static <T extends Comparable<? super T>> Component natural(
                @NonNull String capabilityKey,
                @NonNull Function<Capability, T> extractor
        ) {
            // Same identity resolver as in the extractor-only of overload, so resolve has no
            // effect on how values are extracted.
            return natural(capabilityKey, extractor, (e, c) -> e);
        }

        private Component(
                @NonNull String capabilityKey,
                @NonNull ResolvableCapabilityComparator comparator
        ) {
            // Every public factory ends here, through of(String, ResolvableCapabilityComparator),
            // so key and comparator are never null. Lombok's @NonNull on the parameters throws
            // before assignment.
            this.capabilityKey = capabilityKey;
            this.comparator = comparator;
        }

        /**
         * Key used to fetch capability from {@link Capabilities}.
         */
        @NonNull
        String capabilityKey;

        /**
         * Comparator used to compare capabilities.
         */
        @NonNull
        ResolvableCapabilityComparator comparator;

        /**
         * Compares component with a pair of capabilities.
         * Referring to the {@link Comparator}, it returns:
         * <table border="1">
         *     <thead>
         *         <tr>
         *             <td>Value</td>
         *             <td>Description</td>
         *         </tr>
         *     </thead>
         *     <tbody>
         *         <tr><td>1</td><td>if first preferred</td></tr>
         *         <tr><td>0</td><td>if both are equal</td></tr>
         *         <tr><td>-1</td><td>if second preferred</td></tr>
         *     </tbody>
         * </table>
         * @param first first compared capability
         * @param second second compared capability
         * @return the result of the comparator
         */
        public int compare(@Nullable Capability first, @Nullable Capability second) {
            // The arguments may be null when a pack lacks this component's key.
            return comparator.compare(first, second);
        }

        /**
         * Resolves the components using capabilities.
         * @param firstCapabilities  first pack of capabilities
         * @param secondCapabilities second pack of capabilities
         * @return resolved component
         */
        public Component resolve(Capabilities firstCapabilities, Capabilities secondCapabilities) {
            // The key is carried over unchanged, so a resolved component still looks up the same
            // capability in compare.
            return new Component(
                    capabilityKey,
                    comparator.resolve(firstCapabilities, secondCapabilities)
            );
        }

        @Override
        public String toString() {
            return "(key: \"" + this.getCapabilityKey() + "\" comparator: " + comparator + ")";
        }
    }

    /**
     * The component of the priority with a weight.
     */
    @Value
    @Builder
    public static class WeightedComponent {

        /**
         * Default value of the weight option.
         */
        public static final double DEFAULT_WEIGHT = 1.0;

        /**
         * Creates a new component with a weight.
         * @param component component
         * @param weight weight of the component
         * @return new {@link WeightedComponent}
         * @throws IllegalArgumentException if the weight is negative
         */
        public static WeightedComponent of(@NonNull Component component, double weight) {
            // A negative weight would flip the component's preference, so only zero and above are
            // accepted. Zero is allowed and turns the component into a no-op.
            if (weight < 0) {
                throw new IllegalArgumentException("The weight must be nonnegative!");
            }
            return new WeightedComponent(component, weight);
        }

        /**
         * Creates a new component with a default weight.
         * @see WeightedComponent#DEFAULT_WEIGHT
         * @param component component
         * @return new {@link WeightedComponent}
         */
        public static WeightedComponent ofDefaultWeight(@NonNull Component component) {
            // No range check is needed here because DEFAULT_WEIGHT is non-negative.
            return new WeightedComponent(component, DEFAULT_WEIGHT);
        }

        private WeightedComponent(Component component, double weight) {
            this.component = component;
            this.weight = weight;
        }

        /**
         * The basic component that takes part in the prioritization.
         */
        @NonNull
        Component component;

        /**
         * The weight of the component.
         */
        @Builder.Default
        double weight = DEFAULT_WEIGHT;

        /**
         * Compares the component with a pair of capabilities.
         * The result is multiplied by the defined the weight.
         *
         * @param first first compared capability
         * @param second second compared capability
         * @return a value, sign of which represents from which capability this component prefer more.
         */
        public double compare(@Nullable Capability first, @Nullable Capability second) {
            // Whatever the comparator returns is scaled as is. A comparator returning more than 1
            // in magnitude counts for more in the sum than its weight alone suggests. A weight of
            // 0 makes this component always contribute 0.0.
            return weight * component.compare(first, second);
        }

        /**
         * Fetches the key used to extract the specific capabilities from {@link Capabilities}.
         * @return key
         */
        public String getCapabilityKey() {
            return component.getCapabilityKey();
        }

        /**
         * Resolves the component using capabilities (see {@link Component#resolve(Capabilities, Capabilities)}).
         * @param firstCapabilities  first pack of capabilities
         * @param secondCapabilities second pack of capabilities
         * @return resolved component
         */
        public WeightedComponent resolve(Capabilities firstCapabilities, Capabilities secondCapabilities) {
            // The weight is copied unchanged. Only the inner component is resolved.
            return new WeightedComponent(component.resolve(firstCapabilities, secondCapabilities), weight);
        }

        @Override
        public String toString() {
            // The result reads like ((key: "k" comparator: c) * 2.0): the component followed by
            // its weight.
            return "(" + component + " * " + getWeight() + ")";
        }
    }

    /**
     * Creates a priority from components.
     * @param components components that have the priorities
     * @return priority
     */
    public static Priority of(@NonNull WeightedComponent... components) {
        // List.of throws on a null element and gives an unmodifiable list, just like the List
        // overload.
        return new Priority(List.of(components));
    }

    /**
     * Creates a priority from components.
     * @param components components that have the priorities
     * @return priority
     */
    public static Priority of(@NonNull List<WeightedComponent> components) {
        // List.copyOf gives an unmodifiable list, so later changes to the caller's list do not
        // alter this priority. It throws if any element is null.
        return new Priority(List.copyOf(components));
    }

    /**
     * Creates a priority from a component with default weight.
     * @param component components that decides about priority
     * @return priority
     */
    public static Priority of(@NonNull Component component) {
        return of(WeightedComponent.ofDefaultWeight(component));
    }

    /**
     * Compares two packs of capabilities using all components. The weighted comparison results of the
     * components are summed up and the sign of the sum is returned.
     *
     * <table border="1">
     * <thead>
     * <tr><th scope="col">{@code comparator value}</th><th scope="col">Description</th></tr>
     * </thead>
     * <tbody>
     * <tr><th scope="row">1</th><td>if first is preferred over second</td></tr>
     * <tr><th scope="row">0</th><td>if both have the same priority</td></tr>
     * <tr><th scope="row">-1</th><td>if second is preferred over first</td></tr>
     * </tbody>
     * </table>
     *
     * @param firstCapabilities packet of capabilities to compare with
     * @param secondCapabilities packet of capabilities to compare with
     * @return result of the comparison. Available results are 1, 0, or -1.
     */
    public int compare(@NonNull Capabilities firstCapabilities, @NonNull Capabilities secondCapabilities) {
        // Components vote by weight, not in sequence. With weights 3, 1 and 1, where the first
        // component prefers the first pack and the other two prefer the second, the sum is 3 - 1 -
        // 1 = 1, so the first pack wins. An empty component list sums to 0.0, so any two packs
        // compare as equal.
        double weightedComparisonResult = components
                .stream()
                .map(component -> {
                    var capabilityKey = component.getCapabilityKey();
                    // A key missing from a pack yields null here. Component.compare accepts null,
                    // so the component's comparator must decide how an absent capability ranks.
                    var firstCapability = firstCapabilities.asMap().get(capabilityKey);
                    var secondCapability = secondCapabilities.asMap().get(capabilityKey);
                    return component.compare(firstCapability, secondCapability);
                })
                .reduce(0.0, (a, b) -> a + b);

        return toStandardComparisonResult(weightedComparisonResult);
    }

    private static int toStandardComparisonResult(double weightedComparison) {
        // Math.signum on a double gives -1.0, 0.0 or 1.0, so after the cast the result is always
        // -1, 0 or 1, whatever the weights. A NaN sum also casts to 0, so it reads as equal
        // priority.
        return (int) Math.signum(weightedComparison);
    }

    /**
     * The priority may be resolved using the capabilities.
     * @param firstCapabilities first pack of capabilities
     * @param secondCapabilities second pack of capabilities
     * @return resolved priority
     */
    public Priority resolve(Capabilities firstCapabilities, Capabilities secondCapabilities) {
        // Resolution builds a new Priority and leaves this one unchanged. Component order and
        // weights are kept, and only each comparator is resolved against the two packs.
        return new Priority(components
                .stream()
                .map(component -> component.resolve(firstCapabilities, secondCapabilities))
                .collect(Collectors.toUnmodifiableList()));
    }

    @Override
    public String toString() {
        // This wraps the list's own text in parentheses, listing the weighted components in order.
        return "(" + components.toString() + ")";
    }

    /**
     * Components that take part in the priority decision.
     */
    @Singular
    @NonNull
    List<WeightedComponent> components;
}
