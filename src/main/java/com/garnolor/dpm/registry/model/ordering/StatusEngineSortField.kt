/*
 * Orders engines by the natural ordering of their status values for the status sort field.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.registry.model.Engine

internal object StatusEngineSortField : Comparator<Engine> {
    override fun compare(first: Engine, second: Engine): Int {
        return first.status.compareTo(second.status)
    }
}
