/*
 * Declares the non-null hostname and port that callers must supply when an engine address is given
 * as GraphQL input.
 */
package com.garnolor.dpm.registry.graphql.dto

import com.garnolor.dpm.graphql.GraphQLInputType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLInputType
interface EngineAddressInput {
    @get:GraphQLField
    @get:GraphQLNonNull
    val hostname: String

    @get:GraphQLField
    @get:GraphQLNonNull
    val port: Int
}
