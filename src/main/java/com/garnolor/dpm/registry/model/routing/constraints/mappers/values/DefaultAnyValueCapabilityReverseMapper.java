/*
 * Converts a ValueCapability back into a protobuf Any by passing its value to one of the
 * AnyValueReverseMapper beans supplied by Spring; only the value is inspected, not the
 * capability's recorded type.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.google.protobuf.Any;

import java.util.NoSuchElementException;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.val;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class DefaultAnyValueCapabilityReverseMapper implements AnyValueCapabilityReverseMapper {

    private final ObjectProvider<AnyValueReverseMapper> anyValueReverseMappers;

    @Override
    public boolean supports(@NonNull ValueCapability<?> valueCapability) {
        return anyValueReverseMappers.stream()
                .anyMatch(mapper -> mapper.supports(valueCapability.getValue()));
    }

    @Override
    public Any map(@NonNull ValueCapability<?> valueCapability) {
        val value = valueCapability.getValue();
        // Selection mirrors supports: findAny takes some accepting mapper, and none accepting
        // throws NoSuchElementException.
        return anyValueReverseMappers.stream()
                .filter(mapper -> mapper.supports(value))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No reverse mapper supporting the mapped value %s!", value)))
                .map(value);
    }

}
