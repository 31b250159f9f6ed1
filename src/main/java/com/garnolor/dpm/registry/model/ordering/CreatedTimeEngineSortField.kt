/*
 * Orders engines by creation time, using the natural ordering of createdTime.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.registry.model.Engine

internal object CreatedTimeEngineSortField : Comparator<Engine> {
    override fun compare(first: Engine, second: Engine): Int {
        return first.createdTime.compareTo(second.createdTime)
    }
}
