/*
 * Exposes a model address's hostname and port as a GraphQL object. Both properties delegate to the
 * wrapped entity.
 */
package com.garnolor.dpm.registry.graphql.dto

import com.garnolor.dpm.graphql.GraphQLType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLType
data class EngineAddress(
    private val entity: com.garnolor.dpm.registry.model.EngineAddress
) {

    @get:GraphQLField
    @get:GraphQLNonNull
    val hostname by entity::hostname

    @get:GraphQLField
    @get:GraphQLNonNull
    val port by entity::port
}
