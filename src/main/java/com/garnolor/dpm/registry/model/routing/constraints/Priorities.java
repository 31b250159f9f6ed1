package com.garnolor.dpm.registry.model.routing.constraints;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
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
 * List of priorities. Supports sharing (overriding) priorities from different layers. Outer layer is overriding
 * inner layers.
 */
@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class Priorities implements Iterable<Priority> {

    /**
     * Priority list.
     */
    @NonNull
    @Singular("priority")
    @Getter(AccessLevel.NONE)
    List<Priority> list;

    /**
     * Get empty {@link Priorities}.
     *
     * @return Empty {@link Priorities}
     */
    public static Priorities none() {
        return new Priorities(Collections.emptyList());
    }

    /**
     * Create {@link Priorities} from given list.
     *
     * @param list Priorities {@link List}
     *
     * @return {@link Priorities} created from given list
     */
    public static Priorities of(final @NonNull List<? extends Priority> list) {
        // List.copyOf detaches the result from later changes to the argument and throws
        // NullPointerException on a null element.
        return new Priorities(List.copyOf(list));
    }

    /**
     * Create {@link Priorities} from given {@link Priority priorities}.
     *
     * @param priorities Priorities
     *
     * @return {@link Priorities} created from given {@link Priority priorities}
     */
    public static Priorities of(final @NonNull Priority... priorities) {
        // List.of copies the array and also rejects null elements.
        return new Priorities(List.of(priorities));
    }

    /**
     * Get priorities as {@link List}.
     *
     * @return Priorities as {@link List}
     */
    public List<Priority> asList() {
        // Returned without copying; the stored list is always unmodifiable.
        return list;
    }

    /**
     * Return new {@link Priorities} containing priorities from given overriding priorities followed by priorities
     * from this instance.
     *
     * @param overriding Overriding priorities
     *
     * @return New {@link Priorities}
     */
    public Priorities override(final @NonNull Priorities overriding) {
        return new Priorities(override(this.list, overriding.list));
    }

    /**
     * Overriding entries come first, so the outer layer ranks higher, and nothing is deduplicated.
     * Example: [p1, p2] overridden by [q1, p1] gives [q1, p1, p1, p2].
     */
    private static List<Priority> override(final List<? extends Priority> original, final List<? extends Priority> overriding) {
        return Stream.concat(overriding.stream(), original.stream()).collect(Collectors.toUnmodifiableList());
    }

    @Override
    public Iterator<Priority> iterator() {
        // The iterator comes from an unmodifiable list, so remove throws
        // UnsupportedOperationException.
        return list.iterator();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
