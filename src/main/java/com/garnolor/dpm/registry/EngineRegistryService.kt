/*
 * Exposes the registry logic with every method synchronized on this service instance, so reads and
 * changes to its status map, provider cache and listener lists happen one call at a time. Listener
 * callbacks therefore run while the lock is held, and a slow listener delays every other registry
 * call.
 */
package com.garnolor.dpm.registry

import com.garnolor.dpm.registry.model.Engine
import com.garnolor.dpm.registry.model.EngineAddress
import com.garnolor.dpm.registry.model.routing.constraints.Constraints
import com.garnolor.one.plugin.Spi
import java.util.UUID
import java.util.function.Consumer
import org.springframework.stereotype.Service

@Service
@Spi
class EngineRegistryService(private val logic: EngineRegistryLogic) {

    @Synchronized
    fun getEngine(id: UUID) = logic.getEngine(id)

    @Synchronized
    fun getEngines() = logic.getEngines()

    @Synchronized
    fun engineDisconnected(engine: Engine) = logic.engineDisconnected(engine)

    @Synchronized
    fun engineDisconnected(engineId: UUID) = logic.engineDisconnected(engineId)

    /**
     * Returns true when a new engine record was created.
     */
    @Synchronized
    fun registerEngine(
            id: UUID,
            address: EngineAddress,
            constraints: Constraints,
            connectionVerified: Boolean): Boolean =
            logic.registerEngine(id, address, constraints, connectionVerified)

    @Synchronized
    fun updateEngineConstraints(engine: Engine, update: Constraints) =
        logic.updateEngineConstraints(engine, update)

    @Synchronized
    fun addEngineConnectedConsumer(consumer: Consumer<Engine>) {
        logic.addEngineConnectedConsumer(consumer)
    }

    @Synchronized
    fun addEngineConstraintsChangedConsumer(consumer: Consumer<Engine>) {
        logic.addEngineConstraintsChangedConsumer(consumer)
    }
}
