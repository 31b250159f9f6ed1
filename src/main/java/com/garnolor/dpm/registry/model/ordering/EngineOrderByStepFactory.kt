/*
 * Maps a sort field name to a shared engine comparator, then passes it through the SortOrder's
 * modifyComparator and returns the result.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.plugin.persistence.query.SortOrder
import com.garnolor.dpm.registry.model.Engine
import org.springframework.stereotype.Service

@Service
class EngineOrderByStepFactory {
    fun createStep(type: String, sortOrder: SortOrder): Comparator<Engine> {

        // Names are matched exactly, so an unlisted name such as "name" throws
        // IllegalArgumentException.
        var step = when (type) {
            "lastHeartbeat" -> LastSuccessfulHeartbeatEngineSortField
            "address" -> AddressEngineSortField
            "status" -> StatusEngineSortField
            "id" -> IdEngineSortField
            "created" -> CreatedTimeEngineSortField
            else -> throw IllegalArgumentException(String.format("Unsupported field type (%s)!", type))
        }
        step = sortOrder.modifyComparator(step)

        return step
    }
}
