/*
 * Declares one sort step for GraphQL input: the name of the field to sort on and its direction.
 */
package com.garnolor.dpm.graphql.dto.order

import com.garnolor.dpm.graphql.GraphQLInputType
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

@GraphQLInputType
interface OrderByStep {
    @get:GraphQLField
    @get:GraphQLNonNull
    val field: String
    @get:GraphQLField
    @get:GraphQLNonNull
    val sortOrder: SortOrder
}
