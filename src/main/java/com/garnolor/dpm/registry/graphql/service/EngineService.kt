/*
 * Serves engine lookups for GraphQL queries by converting GraphQL filters and orderings into
 * registry model types and delegating to EngineSearch. getEngines fills in empty defaults for null
 * arguments. It fetches one page and a separate total count within one read-only transaction. The
 * page size is capped by a configurable limit that defaults to 200.
 */
package com.garnolor.dpm.registry.graphql.service

import com.garnolor.dpm.graphql.dto.order.OrderByStep
import com.garnolor.dpm.graphql.dto.order.Ordering
import com.garnolor.dpm.graphql.exception.ConstraintViolationException
import com.garnolor.dpm.plugin.persistence.query.SortOrder
import com.garnolor.dpm.registry.EngineSearch
import com.garnolor.dpm.registry.graphql.dto.Engine
import com.garnolor.dpm.registry.graphql.dto.EnginesPaginated
import com.garnolor.dpm.registry.graphql.dto.filter.EngineFilter
import com.garnolor.dpm.registry.model.ordering.EngineOrderByStepFactory
import com.garnolor.dpm.registry.model.ordering.EngineOrdering
import java.util.Comparator
import java.util.UUID
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Component
import org.springframework.transaction.annotation.Transactional

/**
 * Engine service for GraphQL query.
 */
@Component
class EngineService (
    private val engineSearch: EngineSearch,
    private val engineOrderByStepFactory: EngineOrderByStepFactory,
    @param:Value("\${garnolor.one.graphql.engine.listing.limit:200}")
    private val listingLimit: Int
) {

    @Transactional(readOnly = true)
    fun getEngine(id: String): Engine {
        // An id that is not a UUID throws IllegalArgumentException here, before any lookup; only a
        // missing engine becomes ConstraintViolationException.
        val engineId = UUID.fromString(id)
        val engine = engineSearch.getEngineById(engineId)
            ?: throw ConstraintViolationException("Engine not found", "engine")

        return Engine(engine)
    }

    @Transactional(readOnly = true)
    fun getEngines(filter: EngineFilter?, ordering: Ordering?, offset: Int, limit: Int): EnginesPaginated {
        val appliedFilter = filter ?: EngineFilter.empty()
        val appliedOrdering = ordering ?: Ordering.empty()
        val result = listEngines(appliedFilter, appliedOrdering, offset, limit).map(::Engine)
        // Counted with the same filter but without offset or limit, so totalCount covers every
        // match, not just the returned page.
        val totalCount = countEngines(appliedFilter)

        return EnginesPaginated(result, totalCount)
    }

    private fun countEngines(filter: EngineFilter): Int {
        return engineSearch.getEnginesCount(filter.map())
    }

    private fun listEngines(filter: EngineFilter, ordering: Ordering, offset: Int, limit: Int): List<com.garnolor.dpm.registry.model.Engine> {
        return engineSearch.getEngines(
            filter.map(),
            ordering.map(),
            offset,
            limit.coerceAtMost(listingLimit)
        )
    }

    private fun Ordering.map(): EngineOrdering {
        return EngineOrdering(
            steps.map { it.map() }
        )
    }

    private fun OrderByStep.map(): Comparator<com.garnolor.dpm.registry.model.Engine> {
        // Converted by constant name into the persistence SortOrder; each step becomes a
        // comparator from the factory, kept in the order the steps were given.
        val sortOrder = SortOrder.valueOf(this.sortOrder.name)
        return engineOrderByStepFactory.createStep(
            this.field,
            sortOrder
        )
    }

}
