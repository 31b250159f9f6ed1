/*
 * Carries one key and one string value, both exposed as non-null GraphQL fields through their
 * getters.
 */
package com.garnolor.dpm.graphql.dto

import com.garnolor.dpm.graphql.GraphQLType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLType
data class PropertyEntry(
    @get:GraphQLField
    val key: @GraphQLNonNull String,
    @get:GraphQLField
    val value: @GraphQLNonNull String
)
