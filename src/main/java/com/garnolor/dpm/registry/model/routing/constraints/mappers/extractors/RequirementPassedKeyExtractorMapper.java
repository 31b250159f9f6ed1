/*
 * Builds a domain requirement-passed key extractor from a packed protobuf message. After the type
 * check, the message is unpacked, its requirement field must be present, and that requirement is
 * converted by the injected RequirementMapper. Unlike the plain value extractor mappers, this one
 * reads the message body, so malformed bytes and a missing requirement both surface as
 * IllegalArgumentException.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.mappers.RequirementMapper;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.ReifiableResolvableCapabilityFunction;
import com.garnolor.one.dppapi.proto.constraint.standard.RequirementPassedKeyExtractor;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class RequirementPassedKeyExtractorMapper implements KeyExtractorMapper<Boolean> {
    /**
     * Injected through the generated constructor, this mapper converts the nested requirement
     * message.
     */
    private final RequirementMapper requirementMapper;

    @Override
    public boolean supports(Any any) {
        return any.is(RequirementPassedKeyExtractor.class);
    }

    @Override
    public ReifiableResolvableCapabilityFunction<Boolean> map(Any any) {
        if (!supports(any)) throw new IllegalArgumentException("Unsupported message type!");
        final RequirementPassedKeyExtractor proto = tryUnpack(any);

        // Without this presence check, getRequirement would return the empty default requirement,
        // which would then be mapped as if it were real.
        if (!proto.hasRequirement()) throw new IllegalArgumentException("Missing requirement field!");
        else return new com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.RequirementPassedKeyExtractor(requirementMapper.map(proto.getRequirement()));
    }

    private RequirementPassedKeyExtractor tryUnpack(Any any) {
        try {
            return any.unpack(RequirementPassedKeyExtractor.class);
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is rewrapped so that callers see the same exception type as for an
            // unsupported message.
            throw new IllegalArgumentException(e);
        }
    }

}
