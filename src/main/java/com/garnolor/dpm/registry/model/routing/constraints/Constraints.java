package com.garnolor.dpm.registry.model.routing.constraints;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * <p>Aggregate requirements, priorities and capabilities. Supports sharing requirements, priorities and capabilities
 * from different layers and compatibility checking of requirements against capabilities.</p>
 *
 * <p>Requirements can be combined using {@link #andRequirements(Constraints)} or {@link #orRequirements(Constraints)},
 * capabilities can be concatenated using {@link #concatenateCapabilities(Constraints)}.</p>
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor(staticName = "of")
public class Constraints {

    /**
     * Omitting a part in the builder yields its empty value. Passing null explicitly to the
     * builder or to of throws NullPointerException from the Lombok null check.
     */
    @NonNull
    @Builder.Default
    Requirements requirements = Requirements.none();
    @NonNull
    @Builder.Default
    Priorities priorities = Priorities.none();
    @NonNull
    @Builder.Default
    Capabilities capabilities = Capabilities.none();

    /**
     * Get empty {@link Constraints}.
     *
     * @return Empty {@link Constraints}
     */
    public static Constraints none() {
        return new Constraints(Requirements.none(), Priorities.none(), Capabilities.none());
    }

    /**
     * Return new {@link Constraints} with requirements, priorities and capabilities of this instance overridden by
     * given constraints. Priorities from given constraints have higher priority.
     *
     * @param overriding Overriding constraints
     *
     * @return New {@link Constraints}
     */
    public final Constraints override(final @NonNull Constraints overriding) {
        // Each part is merged by its own override method. For priorities this puts the entries of
        // overriding first; for capabilities the value of overriding wins for a shared name.
        return new Constraints(requirements.override(overriding.requirements),
                priorities.override(overriding.priorities),
                capabilities.override(overriding.capabilities));
    }

    /**
     * Return new {@link Constraints} with requirements of this instance and given constraints ANDed, and priorities
     * and capabilities of this instance overridden by given constraints.
     *
     * @param overriding Overriding constraints
     *
     * @return New {@link Constraints}
     */
    public final Constraints andRequirements(final @NonNull Constraints overriding) {
        return new Constraints(requirements.and(overriding.requirements), priorities.override(overriding.priorities),
                capabilities.override(overriding.capabilities));
    }

    /**
     * Return new {@link Constraints} with requirements of this instance and given constraints OR-ed, and priorities
     * and capabilities of this instance overridden by given constraints.
     *
     * @param overriding Overriding constraints
     *
     * @return New {@link Constraints}
     */
    public final Constraints orRequirements(final @NonNull Constraints overriding) {
        return new Constraints(requirements.or(overriding.requirements), priorities.override(overriding.priorities),
                capabilities.override(overriding.capabilities));
    }

    /**
     * Return new {@link Constraints} with requirements and priorities of this instance overridden by given constraints
     * and capabilities of this instance and given constraints concatenated.
     *
     * @param overriding Overriding constraints
     *
     * @return New {@link Constraints}
     */
    public final Constraints concatenateCapabilities(final @NonNull Constraints overriding) {
        // Only capabilities differ from override: a name present on both sides keeps both values
        // via Capabilities.concatenate instead of letting the value of overriding win.
        return new Constraints(requirements.override(overriding.requirements), priorities.override(overriding.priorities),
                capabilities.concatenate(overriding.capabilities));
    }

    /**
     * Check compatibility of this instance with given instance.
     * <p>{@link Constraints} are compatible if:
     * <ul>
     * <li>{@link #compatible(Capabilities)}({@link #getCapabilities()} of given instance) AND</li>
     * <li>given instance's {@link #compatible(Capabilities)}({@link #getCapabilities()} of this instance)</li>
     * </ul>
     * are true.
     *
     * @param other Other {@link Constraints} to check compatibility with
     *
     * @return {@code true} if this instance is compatible with given {@link Constraints} instance (as described above),
     * {@code false} otherwise
     */
    public boolean compatible(final @NonNull Constraints other) {
        // Both directions must hold, so the check is symmetric. If this side fails, the
        // requirements of other are not evaluated.
        return compatible(other.capabilities) && other.compatible(capabilities);
    }

    /**
     * Check compatibility of this instance with given {@link Capabilities}.
     * <p>{@link Constraints} are compatible with {@link Capabilities} if each requirement is matched by the
     * {@link Capability} of the same name. A requirement without such {@link Capability} is not satisfied.
     *
     * @param capabilities Capabilities to check
     *
     * @return {@code true} if this instance is compatible with given capabilities (as described above), {@code false}
     * otherwise
     */
    public boolean compatible(final @NonNull Capabilities capabilities) {
        // Empty requirements match any capabilities, including none. Capabilities that no
        // requirement names are ignored.
        return this.requirements.asMap().entrySet().stream().allMatch(entry -> {
            Capability capability = capabilities.asMap().get(entry.getKey());
            if (capability == null) {
                return false;
            }
            // The requirement is resolved against the whole capability set, not just the
            // capability of its own name, before being matched.
            return entry.getValue().resolve(capabilities).isMatchedBy(capability);
        });
    }

    /**
     * Get {@link Constraints} containing only given {@link Requirements} and no capabilities and priorities.
     *
     * @param requirements {@link Requirements} to use for output value
     *
     * @return {@link Constraints} containing only given {@link Requirements} and no capabilities and priorities
     */
    public static Constraints of(final Requirements requirements) {
        // A null argument throws NullPointerException through the check in the generated
        // constructor.
        return of(requirements, Priorities.none(), Capabilities.none());
    }

    @Override
    public String toString() {
        // Prints capabilities before priorities, unlike the field order.
        return "(requirements: " + requirements + " capabilities: " + capabilities + " priorities: " + priorities
                + ")";
    }
}
