package com.garnolor.dpm.registry.model.routing.constraints.capabilities;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.google.common.collect.BoundType;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

import org.springframework.core.ResolvableType;

/**
 * A routing capability which accepts any value inside a given range of values.
 * This capability may have a discrete domain and a maximum generation size of elements, in which case there is an
 * additional check for tested requirements, which uses generating values from the underlying discrete interval
 * and matches them against tested pattern requirements.
 * By default only 1000 values are tested against a pattern requirement.
 * @param <T> the type of the allowed values
 */
@SuperBuilder
@EqualsAndHashCode
public abstract class IntervalCapability<T extends Comparable<? super T>> implements Capability {

    /**
     * Caps how many values a pattern check enumerates, so unbounded or very large discrete ranges
     * still finish.
     */
    public static final int DEFAULT_MAXIMUM_GENERATED_SIZE = 1000;

    /**
     * The limiting range of this capability
     *
     */
    @Getter
    @NonNull
    private final Range<T> range;

    /**
     * The discrete domain of the range, if any
     *
     */
    @Getter
    @Builder.Default
    @Nullable
    private DiscreteDomain<T> discreteDomain = null;

    /**
     * The maximum generated size when this capability is asked for a pattern requirement
     *
     */
    @Getter
    @Nullable
    @Builder.Default
    private Integer maximumGeneratedSize = DEFAULT_MAXIMUM_GENERATED_SIZE;

    /**
     * The element type of the range, resolved on first access
     *
     */
    @Getter(lazy = true)
    private final Class<T> type = resolveType();

    /**
     * Not part of equals and hashCode, so capabilities that differ only in how their type was
     * obtained compare equal.
     */
    @EqualsAndHashCode.Exclude
    @Nullable
    private final Class<T> explicitType;

    /**
     * Creates the capability with the given range, no discrete domain and no maximum generated size
     * @param range the range of allowed values
     */
    protected IntervalCapability(@NonNull Range<T> range) {
        // The cast picks the private Integer overload; a bare null third argument would be
        // ambiguous with the Class overload.
        this(range, null, (Integer) null);
    }

    /**
     * Creates the capability with the given range, no discrete domain and no maximum generated size
     * @param range the range of allowed values
     * @param type the type of the compared values
     */
    protected IntervalCapability(@NonNull Range<T> range, @NonNull Class<T> type) {
        this(range, null, (Integer) null, type);
    }

    /**
     * Creates the capability with the given range, discrete domain and the default maximum generated size
     * @param range the range of allowed values
     * @param discreteDomain the discrete domain of the range
     */
    protected IntervalCapability(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain) {
        this(range, discreteDomain, DEFAULT_MAXIMUM_GENERATED_SIZE);
    }

    /**
     * Creates the capability with the given range, discrete domain and the default maximum generated size
     * @param range the range of allowed values
     * @param discreteDomain the discrete domain of the range
     * @param type the type of the compared values
     */
    protected IntervalCapability(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain, @NonNull Class<T> type) {
        this(range, discreteDomain, DEFAULT_MAXIMUM_GENERATED_SIZE, type);
    }

    /**
     * Creates the capability with the given range, discrete domain and the given maximum generated size
     * @param range the range of allowed values
     * @param discreteDomain the discrete domain of the range
     * @param maximumGeneratedSize the maximum generated size of values
     */
    protected IntervalCapability(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain, int maximumGeneratedSize) {
        // Boxing routes to the private Integer overload, where the sign check lives; an int
        // argument would resolve to this same constructor.
        this(range, discreteDomain, Integer.valueOf(maximumGeneratedSize));
    }

    /**
     * Creates the capability with the given range, discrete domain and the given maximum generated size
     * @param range the range of allowed values
     * @param discreteDomain the discrete domain of the range
     * @param maximumGeneratedSize the maximum generated size of values
     * @param type the type of the compared values
     */
    protected IntervalCapability(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain, int maximumGeneratedSize, @NonNull Class<T> type) {
        this(range, discreteDomain, Integer.valueOf(maximumGeneratedSize), type);
    }

    private IntervalCapability(@NonNull Range<T> range, @Nullable DiscreteDomain<T> discreteDomain, @Nullable Integer maximumGeneratedSize) {
        // Null means no limit and is only passed without a discrete domain. Zero is allowed and
        // makes every pattern check enumerate nothing, so it never matches.
        if(maximumGeneratedSize != null && maximumGeneratedSize < 0) {
            throw new IllegalArgumentException("The maximum generated size must be nonnegative!");
        }

        this.range = range;
        this.discreteDomain = discreteDomain;
        this.maximumGeneratedSize = maximumGeneratedSize;
        // With no explicit type, the element type is later read from the subclass's generic
        // declaration, so the subclass must bind T to a concrete class.
        this.explicitType = null;
    }

    private IntervalCapability(@NonNull Range<T> range, @Nullable DiscreteDomain<T> discreteDomain, @Nullable Integer maximumGeneratedSize, @NonNull Class<T> type) {
        if(maximumGeneratedSize != null && maximumGeneratedSize < 0) {
            throw new IllegalArgumentException("The maximum generated size must be nonnegative!");
        }

        this.range = range;
        this.discreteDomain = discreteDomain;
        this.maximumGeneratedSize = maximumGeneratedSize;
        this.explicitType = type;
    }

    @Override
    public final <U> boolean matches(@NonNull ValueRequirement<U> requirement) {
        Class<T> thisType = getType();
        Class<U> requirementType = requirement.getType();

        // check types - the type of this capability should inherit from the requirement's type
        // if the requirement type is 'Object' then it trivially does
        if(!requirementType.isAssignableFrom(thisType)) {
            return false;
        }

        // check if the requirement type inherits from Comparable
        // the type of this capability is supposed to inherit from Comparable since it's bound
        // if it does not then it cannot be compared with the requirement
        if(!Comparable.class.isAssignableFrom(requirementType)) {
            return false;
        }

        // we now know that both requirement type and this type inherit from Comparable and that this type
        // inherits from the requirement type
        @SuppressWarnings("unchecked")
        Comparable<? super T> comparableCastRequiredValue = (Comparable<? super T>) requirement.getValue();
        Range<Comparable<? super T>> comparableCastRequiredValueSingletonRange = Range.singleton(comparableCastRequiredValue);

        @SuppressWarnings("unchecked")
        Range<Comparable<? super T>> upcastRange = (Range<Comparable<? super T>>) (Range) range;

        // consider our range (X) and the singleton interval of the requested value (Y)
        // the requirement is fulfilled if Y is included in X
        // i.e if Y and X are connected and their intersection is not empty
        return comparableCastRequiredValueSingletonRange.isConnected(upcastRange)
                && !comparableCastRequiredValueSingletonRange.intersection(upcastRange).isEmpty();
    }

    @Override
    public final boolean matches(@NonNull PatternRequirement requirement) {
        // we cannot conclude anything if we do not have a discrete domain
        if(discreteDomain == null) {
            // Without a domain the values cannot be enumerated, so a pattern requirement never
            // matches.
            return false;
        }

        // this should not be null when a discrete domain is present (the constructors and the builder
        // default set it to a non-null value)
        assert maximumGeneratedSize != null;

        // generate up to maximumGeneratedSize values and match them against the pattern
        return stream()
                .limit(maximumGeneratedSize)
                .map(Object::toString)
                .anyMatch(requirement.getPattern().asMatchPredicate());
    }

    @Override
    public boolean matches(@NonNull DigestRequirement requirement) {
        return false;
    }

    private final Stream<T> stream() {
        ContiguousSet<T> generatedValues = ContiguousSet.create(range, discreteDomain);

        /** Iterate the allowed values in ascending order if the lower bound is present,
         * iterate them in descending order when only the upper bound is present.
         * Otherwise try to iterate the values in ascending order */
        Iterable<T> iterable;
        // Enumeration starts from the finite end so the limited prefix stays near the bound. For
        // example, (-∞..5] yields 5, 4, 3 and so on.
        if(range.hasLowerBound()) {
            iterable = generatedValues::iterator;
        } else if(range.hasUpperBound()) {
            iterable = generatedValues::descendingIterator;
        } else {
            // With no bounds, ascending order starts at the domain's own minimum.
            iterable = generatedValues::iterator;
        }

        // The stream is sequential and lazy, so the caller's limit stops the iteration early.
        return StreamSupport.stream(iterable.spliterator(), false);
    }

    @Override
    public final <U extends Comparable<? super U>> boolean matches(@NonNull IntervalRequirement<U> requirement) {
        Class<T> thisType = getType();
        Class<U> requirementType = requirement.getType();

        // check for same or super type
        if(!requirementType.isAssignableFrom(thisType)) {
            return false;
        }

        // now we know that requirement type is the same or super-type of this type, so we can treat this
        // capability range as if U-bounded
        @SuppressWarnings("unchecked")
        Range<Comparable<? super U>> upcastRange = (Range<Comparable<? super U>>) (Range) range;

        @SuppressWarnings("unchecked")
        Range<Comparable<? super U>> upcastRequiredRange = (Range<Comparable<? super U>>) (Range) requirement.getRange();

        // the requirement is fulfilled when there is an intersection between the range of this capability
        // and that of the requirement; disconnected ranges have none
        return upcastRequiredRange.isConnected(upcastRange) && !upcastRequiredRange.intersection(upcastRange).isEmpty();
    }

    /**
     * Resolves the type that is the element of the bounded interval/range
     * @return Class object for {@code T}
     */
    private final Class<T> resolveType() {
        if(explicitType == null) {
            // T is resolved against the runtime subclass, which must bind it concretely; when it
            // cannot, pass the type to a constructor instead.
            return (Class<T>) ResolvableType.forClass(getClass())
                    .as(IntervalCapability.class)
                    .getGeneric()
                    .toClass();
        } else {
            return explicitType;
        }
    }

    @Override
    public Long toLong() {
        // Only a closed single-point range such as [5..5] has a value; [5..6] or (5..5] gives
        // null.
        T singletonValue = getSingletonValue();
        if(singletonValue instanceof Number){
            return ((Number)singletonValue).longValue();
        }else{
            return null;
        }
    }

    @Override
    public Integer toInteger() {
        T singletonValue = getSingletonValue();
        if(singletonValue instanceof Number){
            // intValue narrows. For example, a Long of 4294967297 becomes 1.
            return ((Number)singletonValue).intValue();
        }else{
            return null;
        }
    }

    @Override
    public Double toDouble() {
        T singletonValue = getSingletonValue();
        if(singletonValue instanceof Number){
            return ((Number)singletonValue).doubleValue();
        }else{
            return null;
        }
    }

    @Override
    public Float toFloat() {
        T singletonValue = getSingletonValue();
        if(singletonValue instanceof Number){
            // floatValue may round large or precise values.
            return ((Number)singletonValue).floatValue();
        }else{
            return null;
        }
    }

    @Override
    public Boolean toBoolean() {
        return null;
    }

    @Override
    public String toText() {
        return range.toString();
    }

    private T getSingletonValue() {
        T value;
        if(!isSingletonValue()){
            value = null;
        }else{
            // Either endpoint works here because both are equal.
            value = range.lowerEndpoint();
        }
        return value;
    }

    private boolean isSingletonValue() {
        if(!isBoundAndClosedOnBothEnds()) {
            return false;
        }
        return range.lowerEndpoint().equals(range.upperEndpoint());
    }

    private boolean isBoundAndClosedOnBothEnds() {
        return range.hasLowerBound() && range.hasUpperBound() && range.lowerBoundType() == BoundType.CLOSED && range.upperBoundType() == BoundType.CLOSED;
    }

    @Override
    public String toString() {
        return "(" + range.toString() + " : " + getType().getCanonicalName() + ")";
    }

}
