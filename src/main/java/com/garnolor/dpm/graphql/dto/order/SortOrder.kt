/*
 * Lists the two sort directions accepted as GraphQL input for an ordering step.
 */
package com.garnolor.dpm.graphql.dto.order

import com.garnolor.dpm.graphql.GraphQLInputType

@GraphQLInputType
enum class SortOrder {
    ASC,
    DESC
}
