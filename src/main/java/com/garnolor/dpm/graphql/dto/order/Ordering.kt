/*
 * Defines GraphQL ordering input as a list of sort steps, plus a factory for an ordering with no
 * steps.
 */
package com.garnolor.dpm.graphql.dto.order

import com.garnolor.dpm.graphql.GraphQLInputType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLInputType
interface Ordering {
    @get:GraphQLField
    @get:GraphQLNonNull
    val steps: List<OrderByStep>

    /**
     * Private, so callers can obtain it only through empty().
     */
    private data class EmptyOrdering(override val steps: List<OrderByStep> = emptyList()) : Ordering
    companion object {
        fun empty(): Ordering = EmptyOrdering()
    }
}
