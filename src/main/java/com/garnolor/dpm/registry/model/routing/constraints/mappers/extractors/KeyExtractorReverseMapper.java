/*
 * The reverse of KeyExtractorMapper: packs a capability function that supports accepts into a
 * protobuf message.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.CapabilityFunction;
import com.google.protobuf.Any;

import org.pf4j.ExtensionPoint;

public interface KeyExtractorReverseMapper extends ExtensionPoint {
    boolean supports(CapabilityFunction<?> keyExtractor);

    Any map(CapabilityFunction<?> keyExtractor);
}
