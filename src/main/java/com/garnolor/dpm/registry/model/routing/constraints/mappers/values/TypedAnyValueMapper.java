/*
 * Base for mappers that unpack an Any into one fixed protobuf Message class given by the subclass
 * constructor, which rejects a null class through @NonNull.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers.values;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public abstract class TypedAnyValueMapper<T extends Message> implements AnyValueMapper<T> {

    @NonNull
    private final Class<T> type;

    @Override
    public boolean supports(@NonNull Any any) {
        // Any.is compares the packed type URL with the class's descriptor without parsing the
        // payload.
        return any.is(type);
    }

    @Override
    public T map(@NonNull Any any) {
        if (!supports(any)) {
            throw new IllegalArgumentException("Unsupported message type!");
        }
        return tryUnpack(any);
    }

    /**
     * Parse errors become IllegalArgumentException, the same exception map throws for an
     * unsupported type.
     */
    private T tryUnpack(Any any) {
        try {
            return any.unpack(type);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
