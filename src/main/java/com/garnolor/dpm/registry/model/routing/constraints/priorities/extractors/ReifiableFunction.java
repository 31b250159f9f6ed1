package com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors;

import java.util.function.Function;

/**
 * {@link Function} which can report the type of its result.
 *
 * @param <R> type of function result
 * @param <T> type of function input
 */
public interface ReifiableFunction<T, R> extends Function<T, R> {
    /**
     * Returns result type of function.
     *
     * @return type of function result
     */
    Class<R> getResultType();
}
