package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

import javax.annotation.Nullable;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;
import lombok.experimental.SuperBuilder;

import org.springframework.core.ResolvableType;

/**
 * Requirement for a value lying within a range.
 *
 * @param <T> the type bounds for this requirement.
 */
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@SuperBuilder
@Getter
@EqualsAndHashCode
public abstract class IntervalRequirement<T extends Comparable<? super T>> implements Requirement {

    /**
     * The maximum number of generated element when a capability is processed.
     */
    public static final int DEFAULT_MAXIMUM_GENERATED_SIZE = 1000;

    /**
     * The range of values for this requirement.
     */
    @NonNull
    Range<T> range;

    /**
     * The discrete domain for this requirement or null.
     */
    @Nullable
    @NonFinal
    @Builder.Default
    DiscreteDomain<T> discreteDomain = null;

    /**
     * The maximum size for generated size when the capability has a discrete domain while this requirement does not.
     */
    @Nullable
    @NonFinal
    @Builder.Default
    Integer maximumGeneratedSize = DEFAULT_MAXIMUM_GENERATED_SIZE;

    /**
     * The generic type corresponding to this requirement. If not given via the constructor, it will be resolved at the
     * run time.
     */
    @Getter(lazy = true)
    private final Class<T> type = resolveType();
    
    /**
     * The explicit type or {@code null} if the type should be obtained by the run time resolution.
     */
    @Nullable
    @Getter(AccessLevel.NONE)
    @EqualsAndHashCode.Exclude
    final Class<T> explicitType;


    /**
     * Passes neither a discrete domain nor a generated-size limit, so both fields are null. The
     * Integer cast selects the private three-argument constructor, and the type is resolved from the
     * subclass at run time.
     */
    protected IntervalRequirement(@NonNull Range<T> range) {
        this(range, null, (Integer) null);
    }

    protected IntervalRequirement(@NonNull Range<T> range, @NonNull Class<T> type) {
        this(range, null, (Integer) null, type);
    }

    /**
     * A requirement that has a discrete domain gets the default limit of 1000 generated elements.
     */
    protected IntervalRequirement(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain) {
        this(range, discreteDomain, DEFAULT_MAXIMUM_GENERATED_SIZE);
    }

    protected IntervalRequirement(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain, @NonNull Class<T> type) {
        this(range, discreteDomain, DEFAULT_MAXIMUM_GENERATED_SIZE, type);
    }

    protected IntervalRequirement(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain, int maximumGeneratedSize) {
        // The Integer cast is required. Without it, the call would resolve to this same int
        // overload and recurse.
        this(range, discreteDomain, (Integer) maximumGeneratedSize);
    }
    
    protected IntervalRequirement(@NonNull Range<T> range, @NonNull DiscreteDomain<T> discreteDomain, int maximumGeneratedSize, @NonNull Class<T> type) {
        this(range, discreteDomain, (Integer) maximumGeneratedSize, type);
    }
    
    /**
     * A null limit is accepted. A negative limit is rejected before any field is set.
     */
    private IntervalRequirement(@NonNull Range<T> range, @Nullable DiscreteDomain<T> discreteDomain, @Nullable Integer maximumGeneratedSize) {
        if (maximumGeneratedSize != null && maximumGeneratedSize < 0) {
            throw new IllegalArgumentException("The maximum generated size must be nonnegative!");
        }

        this.range = range;
        this.discreteDomain = discreteDomain;
        this.maximumGeneratedSize = maximumGeneratedSize;
        // A null explicit type makes resolveType fall back to the subclass's generic argument.
        this.explicitType = null;
    }

    private IntervalRequirement(@NonNull Range<T> range, @Nullable DiscreteDomain<T> discreteDomain, @Nullable Integer maximumGeneratedSize, @NonNull Class<T> type) {
        if (maximumGeneratedSize != null && maximumGeneratedSize < 0) {
            throw new IllegalArgumentException("The maximum generated size must be nonnegative!");
        }

        this.range = range;
        this.discreteDomain = discreteDomain;
        this.maximumGeneratedSize = maximumGeneratedSize;
        this.explicitType = type;
    }

    @Override
    public final boolean isMatchedBy(@NonNull Capability capability) {
        // The capability decides the match, which lets each capability type handle interval
        // requirements in its own way.
        return capability.matches(this);
    }

    @Override
    public final Requirement resolve(Capabilities capabilities) {
        // An interval refers to no other capabilities, so resolving it yields the same instance.
        return this;
    }

    /**
     * Resolves the generic type of this class.
     *
     * @return the class type
     */
    @SuppressWarnings("unchecked")
    private final Class<T> resolveType() {
        // When no explicit type is given, T is read from the concrete subclass's declaration. For
        // example, a subclass extending IntervalRequirement<Integer> yields Integer.class. The
        // lazy getter computes this only once.
        return (explicitType == null) ? (Class<T>) ResolvableType.forClass(getClass()).as(IntervalRequirement.class).getGeneric().toClass() : explicitType;
    }

    @Override
    public String toString() {
        return "(" + range.toString() + " : " + getType().getCanonicalName() + ")";
    }
}
