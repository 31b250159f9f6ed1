/*
 * Converts GraphQL filter inputs into the registry model's filter, translating each field on its
 * own and leaving absent fields null.
 */
package com.garnolor.dpm.registry.graphql.service

import com.garnolor.dpm.registry.graphql.dto.EngineAddressInput
import com.garnolor.dpm.registry.graphql.dto.EngineStatus
import com.garnolor.dpm.registry.model.Engine
import com.garnolor.dpm.registry.model.EngineAddress
import com.garnolor.dpm.registry.model.filter.EngineFilter
import java.util.UUID

internal fun com.garnolor.dpm.registry.graphql.dto.filter.EngineFilter.map(): EngineFilter {
    return EngineFilter(
        id = id?.let { UUID.fromString(it) },
        status = status?.map(),
        address = address?.map()
    )
}

internal fun EngineStatus.map(): Engine.Status {
    // Matches by constant name, so a GraphQL status with no same-named model constant throws
    // IllegalArgumentException.
    return Engine.Status.valueOf(this.name)
}

/**
 * The hostname and port are copied unchanged.
 */
internal fun EngineAddressInput.map(): EngineAddress {
    return EngineAddress(
        hostname = hostname,
        port = port
    )
}
