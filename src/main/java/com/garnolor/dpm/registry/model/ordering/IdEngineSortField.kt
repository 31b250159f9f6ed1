/*
 * Orders engines by the natural ordering of their id values.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.registry.model.Engine

internal object IdEngineSortField : Comparator<Engine> {
    override fun compare(first: Engine, second: Engine): Int {
        return first.id.compareTo(second.id)
    }
}
