/*
 * Converts a ValueRequirement back into a protobuf Any by handing its value to an
 * AnyValueReverseMapper bean from Spring, in the same way DefaultAnyValueCapabilityReverseMapper
 * does for capabilities.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.google.protobuf.Any;

import java.util.NoSuchElementException;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.val;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class DefaultAnyValueRequirementReverseMapper implements AnyValueRequirementReverseMapper {

    private final ObjectProvider<AnyValueReverseMapper> anyValueReverseMappers;

    @Override
    public boolean supports(@NonNull ValueRequirement<?> valueRequirement) {
        return anyValueReverseMappers.stream()
                .anyMatch(mapper -> mapper.supports(valueRequirement.getValue()));
    }

    @Override
    public Any map(@NonNull ValueRequirement<?> valueRequirement) {
        // The value is read once so supports and map see the same object; with several accepting
        // mappers findAny may choose any, and with none NoSuchElementException is thrown.
        val value = valueRequirement.getValue();
        return anyValueReverseMappers.stream()
                .filter(mapper -> mapper.supports(value))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No reverse mapper supporting the mapped value %s!", value)))
                .map(value);
    }

}
