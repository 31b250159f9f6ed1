/*
 * Produces a new domain boolean key extractor when a packed protobuf message has the
 * BooleanValueKeyExtractor type; the message body is never unpacked, so any fields in it are
 * ignored.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ReifiableResolvableCapabilityFunction;
import com.garnolor.one.dppapi.proto.constraint.standard.BooleanValueKeyExtractor;
import com.google.protobuf.Any;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class BooleanValueKeyExtractorMapper implements KeyExtractorMapper<Boolean> {

    @Override
    public boolean supports(Any any) {
        return any.is(BooleanValueKeyExtractor.class);
    }

    @Override
    public ReifiableResolvableCapabilityFunction<Boolean> map(Any any) {
        // Any other message type raises IllegalArgumentException.
        if (!supports(any)) throw new IllegalArgumentException("Unsupported message type!");
        // The qualified name avoids a clash with the imported protobuf class.
        return new com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.BooleanValueKeyExtractor();
    }
}
