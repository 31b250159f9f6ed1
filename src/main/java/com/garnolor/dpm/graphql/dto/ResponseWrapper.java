/*
 * Base for one-item query responses. Subclasses pass the item to the protected constructor, and
 * the getter publishes it as the non-null GraphQL field edge. Lombok adds equals, hashCode and
 * toString.
 */
package com.garnolor.dpm.graphql.dto;

import com.garnolor.one.graphql.annotations.GraphQLField;
import com.garnolor.one.graphql.annotations.GraphQLNonNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Generic class of responses to one-item queries
 */
@AllArgsConstructor(access = AccessLevel.PROTECTED)
@Data
@Deprecated
public abstract class ResponseWrapper<T> {

    private final T edge;

    @GraphQLNonNull
    @GraphQLField(value = "edge")
    public T getEdge() {
        return edge;
    }
}
