/*
 * Exposes engine lookups as GraphQL query fields. The class is registered both as a Spring
 * component and as a PF4J extension, and every argument is passed unchanged to EngineService,
 * which builds each result.
 */
package com.garnolor.dpm.registry.graphql

import com.garnolor.dpm.graphql.GraphQLQueries
import com.garnolor.dpm.graphql.dto.order.Ordering
import com.garnolor.dpm.registry.graphql.dto.Engine
import com.garnolor.dpm.registry.graphql.dto.EnginesPaginated
import com.garnolor.dpm.registry.graphql.dto.filter.EngineFilter
import com.garnolor.dpm.registry.graphql.service.EngineService
import com.garnolor.one.graphql.annotations.Argument
import com.garnolor.one.graphql.annotations.GraphQLDefaultValue
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull
import org.pf4j.Extension
import org.springframework.stereotype.Component

@Component
@Extension
class EngineQueries(
    private val engineService: EngineService
) : GraphQLQueries() {

    @GraphQLField
    @GraphQLNonNull
    fun getEngine(@GraphQLNonNull @Argument("id") id: String): Engine {
        // The non-null annotation on this field means the service must return an engine for the
        // given id rather than null.
        return engineService.getEngine(id)
    }

    @GraphQLField
    @GraphQLNonNull
    fun getEngines(
        @Argument("filter") filter: EngineFilter?,
        @Argument("ordering") ordering: Ordering?,
        @GraphQLDefaultValue("0") @Argument("offset") offset: Int,
        @GraphQLDefaultValue("50") @Argument("limit") limit: Int
    ): EnginesPaginated {
        // When the caller omits them, offset and limit arrive as 0 and 50. Filter and ordering may
        // be null and are forwarded as null.
        return engineService.getEngines(filter, ordering, offset, limit)
    }

}
