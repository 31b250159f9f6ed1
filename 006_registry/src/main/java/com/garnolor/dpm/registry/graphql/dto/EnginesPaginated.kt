package com.garnolor.dpm.registry.graphql.dto

import com.garnolor.dpm.graphql.GraphQLType
import com.garnolor.dpm.graphql.dto.PaginatedByOffset

/**
 * Offset-paginated page of engines, returned by getEngines.
 */
@GraphQLType
data class EnginesPaginated(override val nodes: List<Engine>, override val totalCount: Int) : PaginatedByOffset<Engine>
