/*
 * Exposes the list of order-by steps that make up an ordering.
 */
package com.garnolor.dpm.plugin.persistence.query

interface Ordering<S : OrderByStep<out SortField>> {
    val steps: List<S>
}
