/*
 * Chooses the next registered engine that is due for a status check, keeping each engine's last
 * check time and back-off period in nanoseconds in two maps. pickEngine takes the first due engine
 * in registry order, stamps it with the current time and advances its period. Connected engines
 * use a fixed interval, while disconnected ones back off, restarting when the engine re-registers.
 */
package com.garnolor.dpm.registry.statuschecker

import com.garnolor.dpm.common.Time
import com.garnolor.dpm.registry.EngineRegistryConfigurationProperties
import com.garnolor.dpm.registry.EngineRegistryService
import com.garnolor.dpm.registry.model.Engine
import org.springframework.stereotype.Component
import java.time.OffsetDateTime
import java.util.UUID

@Component
class EnginePicker(
    private val engineRegistry: EngineRegistryService,
    private val time: Time,
    private val configuration: EngineRegistryConfigurationProperties
) {

    private val lastChecked: MutableMap<UUID, OffsetDateTime> = mutableMapOf()
    private val checkPeriod: MutableMap<UUID, Long> = mutableMapOf()


    fun pickEngine(): Engine? {
        val engine= engineRegistry.getEngines().firstOrNull {
            notCheckedRecently(it)
        }

        if (engine != null) {
            lastChecked[engine.id] = time.now()
            checkPeriod[engine.id] = nextCheckPeriod(engine)
        }
        return engine
    }

    private fun nextCheckPeriod(engine: Engine): Long {
        val currentCheckPeriod = checkPeriod[engine.id]

        // With a 10 s interval, a multiplier of 2 and a 60 s cap, successive picks store 10, 20,
        // 40, 60, 60 s.
        return if (currentCheckPeriod == null) {
            configuration.checkDisconnectedInterval.toNanos()
        }
        else {
            (currentCheckPeriod * configuration.checkDisconnectedIntervalMultiplier)
                .coerceAtMost(configuration.checkDisconnectedIntervalMax.toNanos())
        }

    }

    private fun notCheckedRecently(engine: Engine): Boolean {
        // An engine that has never been checked compares from OffsetDateTime.MIN, so it is always
        // due.
        return (lastChecked[engine.id] ?: OffsetDateTime.MIN) <=  time.now().minusNanos(calculateCheckPeriod(engine))
    }

    private fun calculateCheckPeriod(engine: Engine): Long {
        if (engine.isConnected) {
            return configuration.checkConnectedInterval.toNanos()
        }
        else {
            val lastRegistered = engine.lastRegistered ?: OffsetDateTime.MIN
            val lastChecked = lastChecked[engine.id]
            // the engine re-registered since the last check, so restart its back-off
            if (lastChecked != null && lastRegistered >= lastChecked) {
                // Dropping the period makes this engine due at once and lets nextCheckPeriod
                // restart from the base interval.
                checkPeriod.remove(engine.id)
            }
            return checkPeriod[engine.id] ?: 0
        }
    }
}
