/*
 * Converts a protobuf Any into a ValueCapability by handing it to one of the AnyValueMapper beans
 * Spring supplies; supports and map query the same provider, so checking supports first means map
 * finds a mapper.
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
public class DefaultAnyValueCapabilityMapper implements AnyValueCapabilityMapper {

    private final ObjectProvider<AnyValueMapper<?>> anyValueMappers;

    @Override
    public boolean supports(@NonNull Any any) {
        return anyValueMappers.stream()
                .anyMatch(mapper -> mapper.supports(any));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ValueCapability<?> map(@NonNull Any any) {
        // If several mappers accept the message, findAny may return any of them; if none does,
        // NoSuchElementException is thrown.
        val mappedValue = anyValueMappers.stream()
                .filter(mapper -> mapper.supports(any))
                .findAny()
                .orElseThrow(() -> new NoSuchElementException(String.format("No mapper supporting the mapped any %s!", any)))
                .map(any);
        // The capability records the value's runtime class, so its type is whatever class the
        // chosen mapper actually returned.
        return new ValueCapability(mappedValue, mappedValue.getClass()) {};
    }

}
