package com.garnolor.dpm.graphql.dto

import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull

/**
 * Wrapper class that are standard outputs for every graphql entity that cannot be instantiated directly but their contents
 * should be returned, for example in list like forms indistinguishable for deeper client side caching:
 * response:{"currentContributor": {"id": "2", "contributedTasks": {"nodes": [
 * {
 *      "task": {"id": "3", "_description": "5"},
 *      "requirement": {"id": "1", "name": "9"},
 *      "time":  "4"
 * }
 * ]}}
 * }
 */
abstract class NodeWrapper<T>(private val node: T) {
    @GraphQLField
    @GraphQLNonNull
    fun getNode() = node
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so two different subclasses wrapping the same node are never equal.
        if (javaClass != other?.javaClass) return false
        other as NodeWrapper<*>
        if (node != other.node) return false
        return true
    }
    override fun hashCode(): Int {
        // Uses only the node, matching equals; a null node hashes to 0.
        return node?.hashCode() ?: 0
    }
}
