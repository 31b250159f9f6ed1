/*
 * Describes the optional GraphQL input for narrowing an engine search by id, status or address,
 * and provides an all-null instance for callers that get no filter.
 */
package com.garnolor.dpm.registry.graphql.dto.filter

import com.garnolor.dpm.graphql.GraphQLInputType
import com.garnolor.dpm.registry.graphql.dto.EngineAddressInput
import com.garnolor.dpm.registry.graphql.dto.EngineStatus
import com.garnolor.one.graphql.annotations.GraphQLField

@GraphQLInputType
interface EngineFilter {

    @get:GraphQLField
    val id: String?

    @get:GraphQLField
    val status: EngineStatus?

    @get:GraphQLField
    val address: EngineAddressInput?

    companion object {
        // EngineService uses this when the filter argument is null, so the later mapping never
        // sees a missing filter.
        @JvmStatic
        fun empty(): EngineFilter = EmptyEngineFilter()
    }

    private data class EmptyEngineFilter(
        override val id: String? = null,
        override val status: EngineStatus? = null,
        override val address: EngineAddressInput? = null
    ) : EngineFilter
}
