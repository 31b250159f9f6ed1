package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to map the given value of some type.
 * @param <T> type of which values will be mapped
 */
public interface AnyValueMapper<T> extends ExtensionPoint {

    /**
     * Is the given message supposed to be mapped using this mapper.
     * @param any message to map
     * @return true, if the value is supposed to be mapped using this mapper.
     */
    boolean supports(Any any);

    /**
     * Map the given value. Should be done only if {@link #supports(Any)} returns true.
     *
     * @param any message to map
     * @return mapped value
     */
    T map(Any any);

}
