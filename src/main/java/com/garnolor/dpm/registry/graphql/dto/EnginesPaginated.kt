/*
 * Holds one offset-paginated page of engines and serves its list and total count through the
 * PaginatedByOffset getters.
 */
package com.garnolor.dpm.registry.graphql.dto

import com.garnolor.dpm.graphql.GraphQLType
import com.garnolor.dpm.graphql.dto.PaginatedByOffset

/**
 * Offset-paginated page of engines, returned by getEngines.
 */
@GraphQLType
data class EnginesPaginated(private val nodes: List<Engine>, private val totalCount: Int) : PaginatedByOffset<Engine> {
    override fun getNodes() = nodes

    /**
     * Returned exactly as constructed; nothing here checks it against nodes.size.
     */
    override fun getTotalCount() = totalCount
}
