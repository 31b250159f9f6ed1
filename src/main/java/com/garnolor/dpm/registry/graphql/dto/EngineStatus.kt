/*
 * The constant names must match the model status names, because Engine maps between them by name.
 */
package com.garnolor.dpm.registry.graphql.dto

import com.garnolor.dpm.graphql.GraphQLInputType

@GraphQLInputType
enum class EngineStatus {
    NEW,
    READY,
    DISCONNECTED
}
