/*
 * Maps a domain double key extractor back to a packed protobuf message, matching by instanceof so
 * subclasses also qualify; map emits the default instance and writes no extractor state.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.CapabilityFunction;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.DoubleValueKeyExtractor;
import com.google.protobuf.Any;

import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class DoubleValueKeyExtractorReverseMapper implements KeyExtractorReverseMapper {

    @Override
    public boolean supports(@NonNull CapabilityFunction<?> keyExtractor) {
        return keyExtractor instanceof DoubleValueKeyExtractor;
    }

    @Override
    public Any map(@NonNull CapabilityFunction<?> keyExtractor) {
        // This guard keeps map from packing a message for an unrelated capability function.
        if (!supports(keyExtractor)) throw new IllegalArgumentException("Unsupported type!");
        // Qualified because the domain class imported above shares this simple name.
        return Any.pack(com.garnolor.one.dppapi.proto.constraint.standard.DoubleValueKeyExtractor.getDefaultInstance());
    }
}
