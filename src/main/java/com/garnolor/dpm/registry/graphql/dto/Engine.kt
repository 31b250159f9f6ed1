/*
 * Wraps a registry model engine as a read-only GraphQL object. Each field is computed from the
 * entity on every read rather than copied at construction. Id, timestamps and constraints are
 * exposed as their toString() text, while status and address go through the private map() helpers
 * below. Equality is based on the wrapped entity alone.
 */
package com.garnolor.dpm.registry.graphql.dto

import com.garnolor.dpm.graphql.GraphQLType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLType
data class Engine(
    private val entity: com.garnolor.dpm.registry.model.Engine
) {

    @get:GraphQLField
    @get:GraphQLNonNull
    val id get() = entity.id.toString()

    @get:GraphQLField
    @get:GraphQLNonNull
    val status get() = entity.status.map()

    @get:GraphQLField
    @get:GraphQLNonNull
    val created get() = entity.createdTime.toString()

    @get:GraphQLField
    @get:GraphQLNonNull
    val lastHeartbeat get() = entity.lastSeenOrCreated.toString()

    @get:GraphQLField
    @get:GraphQLNonNull
    val address get() = entity.address.map()

    @get:GraphQLField
    @get:GraphQLNonNull
    val constraints get() = entity.constraints.toString()
}

// Model status is mapped onto the GraphQL enum by constant name
private fun com.garnolor.dpm.registry.model.Engine.Status.map() = EngineStatus.valueOf(name)
private fun com.garnolor.dpm.registry.model.EngineAddress.map() = EngineAddress(this)
