/*
 * Describes an offset-paged GraphQL result as a list of nodes plus a non-null integer count.
 */
package com.garnolor.dpm.graphql.dto

import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

interface PaginatedByOffset<T> {

    @GraphQLField
    @GraphQLNonNull
    fun getNodes(): List<@JvmSuppressWildcards @GraphQLNonNull T>

    @GraphQLField
    @GraphQLNonNull
    fun getTotalCount(): Int
}
