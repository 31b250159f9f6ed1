/*
 * Pairs a sort field with its direction, which is ascending unless given.
 */
package com.garnolor.dpm.plugin.persistence.query

data class OrderByStep<F : SortField>(
    val field: F,
    val sortOrder: SortOrder = SortOrder.ASC
)
