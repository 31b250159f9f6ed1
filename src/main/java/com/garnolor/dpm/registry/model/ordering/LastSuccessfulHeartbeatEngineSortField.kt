/*
 * Orders engines by lastSeenOrCreated, the comparator behind the lastHeartbeat sort field name.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.registry.model.Engine

internal object LastSuccessfulHeartbeatEngineSortField : Comparator<Engine> {
    override fun compare(first: Engine, second: Engine): Int {
        return first.lastSeenOrCreated.compareTo(second.lastSeenOrCreated)
    }
}
