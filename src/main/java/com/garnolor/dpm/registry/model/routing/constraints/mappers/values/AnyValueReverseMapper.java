package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

/**
 * Mapper, which tries to reversely map the given value of some type.
 */
public interface AnyValueReverseMapper extends ExtensionPoint {

    /**
     * Is the given value is supposed to be mapped using this reverse mapper.
     *
     * @param value which should be mapped
     * @return true, if the value is supposed to be reversely mapped using this mapper.
     */
    boolean supports(Object value);

    /**
     * Map the given value.
     *
     * @param value to map
     * @return mapped value
     */
    Any map(Object value);

}
