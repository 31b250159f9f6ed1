/*
 * Immutable engine record with identity, address, constraints and active flag, plus optional
 * last-seen and last-registered times.
 */
package com.garnolor.dpm.registry.persistence

import com.garnolor.dpm.registry.model.EngineAddress
import com.garnolor.dpm.registry.model.routing.constraints.Constraints
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.jvm.JvmOverloads

/**
 * created defaults to now() at construction, so each instance built without it gets its own
 * timestamp.
 */
data class EngineInfo @JvmOverloads constructor( // kotlin constructor does not generate overloaded method with default params
    val id: UUID,
    val address: EngineAddress,
    val constraints: Constraints,
    val isActive: Boolean,
    val lastSeen: OffsetDateTime? = null,
    val created: OffsetDateTime = OffsetDateTime.now(),
    val lastRegistered: OffsetDateTime? = null
)
