/*
 * Builds a reifiable capability function with result type R from a packed protobuf message that
 * supports accepts.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ReifiableResolvableCapabilityFunction;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

public interface KeyExtractorMapper<R> extends ExtensionPoint {
    boolean supports(Any any);
    ReifiableResolvableCapabilityFunction<R> map(Any any);
}
