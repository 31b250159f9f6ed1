/*
 * Exposes a list result to GraphQL as two non-null fields: the items as edges and a long
 * totalCount.
 */
package com.garnolor.dpm.graphql.dto;

import com.garnolor.one.graphql.annotations.GraphQLField;
import com.garnolor.one.graphql.annotations.GraphQLNonNull;

import java.util.List;

/**
 * Generic GraphQL type for lists
 */
public interface ListWrapper<E> {

    @GraphQLField("edges")
    @GraphQLNonNull
    List<E> getEdges();

    @GraphQLField("totalCount")
    @GraphQLNonNull
    long getTotalCount();
}
