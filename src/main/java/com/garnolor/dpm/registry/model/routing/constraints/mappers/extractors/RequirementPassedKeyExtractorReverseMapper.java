/*
 * Packs a domain requirement-passed key extractor into its protobuf counterpart, delegating the
 * nested requirement to the injected RequirementReverseMapper. It mirrors
 * RequirementPassedKeyExtractorMapper, and the requirement is the only field written to the
 * message.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.extractors;

import com.garnolor.dpm.registry.model.routing.constraints.mappers.RequirementReverseMapper;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.CapabilityFunction;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.RequirementPassedKeyExtractor;
import com.google.protobuf.Any;

import lombok.AllArgsConstructor;
import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class RequirementPassedKeyExtractorReverseMapper implements KeyExtractorReverseMapper {
    /**
     * Injected through the generated constructor, this mapper turns the domain requirement back
     * into its protobuf form.
     */
    private final RequirementReverseMapper requirementReverseMapper;

    @Override
    public boolean supports(@NonNull CapabilityFunction<?> capabilityFunction) {
        return capabilityFunction instanceof RequirementPassedKeyExtractor;
    }

    @Override
    public Any map(@NonNull CapabilityFunction<?> capabilityFunction) {
        if (!supports(capabilityFunction)) throw new IllegalArgumentException("Unsupported type!");
        // The cast cannot fail here because supports has just confirmed the runtime type.
        final var requirementPassedKeyExtractor = (RequirementPassedKeyExtractor) capabilityFunction;

        // The qualified name distinguishes the protobuf builder from the imported domain class of
        // the same simple name.
        return Any.pack(com.garnolor.one.dppapi.proto.constraint.standard.RequirementPassedKeyExtractor.newBuilder()
                .setRequirement(requirementReverseMapper.map(requirementPassedKeyExtractor.getRequirement()))
                .build());
    }
}
