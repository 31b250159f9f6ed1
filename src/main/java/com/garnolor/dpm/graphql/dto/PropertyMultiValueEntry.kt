/*
 * Pairs one key with a list of string values; the list and each element are declared non-null in
 * GraphQL.
 */
package com.garnolor.dpm.graphql.dto

import com.garnolor.dpm.graphql.GraphQLType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLType
data class PropertyMultiValueEntry(
    @get:GraphQLField
    val key: @GraphQLNonNull String,
    @get:GraphQLField
    val values: @GraphQLNonNull List<@GraphQLNonNull String>
)
