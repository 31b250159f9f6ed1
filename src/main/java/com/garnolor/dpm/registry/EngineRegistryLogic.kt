/*
 * Keeps an in-memory layer over the persisted engine records: a connection status per engine id
 * and address, one cached gRPC channel provider per address with its last-used time, and listener
 * lists for connection and constraint changes. Every read goes through mapEngine, which merges the
 * stored record with that status and provider, and getEngines also prunes expired providers and
 * stale statuses. registerEngine creates or updates the stored record, inactivates other engines
 * at the same address, reactivates the engine and then marks it connected or stamps its
 * registration time. None of the maps or lists take a lock of their own.
 */
package com.garnolor.dpm.registry

import com.garnolor.dpm.common.Time
import com.garnolor.dpm.registry.model.Engine
import com.garnolor.dpm.registry.model.EngineAddress
import com.garnolor.dpm.registry.model.routing.constraints.Constraints
import com.garnolor.dpm.registry.model.routing.constraints.equivalence.ConstraintsEquivalence
import com.garnolor.dpm.registry.persistence.EngineInfo
import com.garnolor.dpm.registry.persistence.EnginePersistenceService
import com.garnolor.lib.grpc.client.GRpcChannelProvider
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory
import java.time.OffsetDateTime
import java.util.UUID
import java.util.function.Consumer
import org.springframework.stereotype.Component

@Component
class EngineRegistryLogic(
    private val enginePersistenceService: EnginePersistenceService,
    private val channelProviderFactory: EngineChannelProviderFactory,
    private val effectiveConstraintsEquivalence: ConstraintsEquivalence,
    private val time: Time,
    private val configuration: EngineRegistryConfigurationProperties,
) {

    companion object {
        private val log = SemanticLoggerFactory.getLogger(EngineRegistryLogic::class.java)
    }

    /**
     * Called with the engine only when setConnected switches it to connected, on the calling
     * thread and in the order they were added.
     */
    private val engineConnectedConsumers: MutableCollection<Consumer<Engine>> = mutableListOf()

    private val engineConstraintsChangeConsumers: MutableCollection<Consumer<Engine>> = mutableListOf()

    /**
     * Shared by every active engine at the same address and created lazily on first read.
     */
    private val channelProviders = mutableMapOf<EngineAddress, GRpcChannelProvider>()

    /**
     * Refreshed on every mapEngine call and compared against the TTL in
     * disposeExcessChannelProviders.
     */
    private val channelProvidersLastUsed = mutableMapOf<EngineAddress, OffsetDateTime>()

    /**
     * Exists only in memory, so a missing key reads as DISCONNECTED. Because the key includes the
     * address, an address change leaves the old entry behind and the engine reads as disconnected
     * until it connects again.
     */
    private val engineStatus = mutableMapOf<EngineStatusKey, Engine.Status>()

    private data class EngineStatusKey(val id: UUID, val address: EngineAddress)

    /**
     * Returns null when nothing is stored. An inactive engine is still returned, with DISCONNECTED
     * status and no channel provider.
     */
    fun getEngine(id: UUID): Engine? = enginePersistenceService.getEngineById(id).map(::mapEngine).orElse(null)

    fun getEngines(): Collection<Engine> {
        val engines =
            enginePersistenceService
                .getActiveEngines()
                .map(::mapEngine)
                .toList()

        // Runs after mapping, so providers of the engines just read carry fresh timestamps and are
        // not disposed here.
        disposeExcessChannelProviders()

        clearExcessStatuses(engines)

        return engines
    }

    fun engineDisconnected(engine: Engine) {
        setConnected(engine, false)
    }

    /**
     * Returns true when the engine exists and was passed on, whether or not it was already
     * disconnected.
     */
    fun engineDisconnected(engineId: UUID): Boolean =
        getEngine(engineId)?.also { engine -> engineDisconnected(engine) } != null

    /**
     * Returns true only when no stored engine had this id, in which case one was created with the
     * given address and constraints.
     */
    fun registerEngine(
        id: UUID,
        address: EngineAddress,
        constraints: Constraints,
        connectionVerified: Boolean
    ) = run {
        var newlyCreated = false

        var engine = getEngine(id) ?: run {
            newlyCreated = true
            createEngine(address, id, constraints)
        }

        setEngineAddress(engine, address)
        // The steps below key on the address, so they take the engine as stored at its new one.
        if (address != engine.address) engine = getEngine(id)!!
        setEngineConstraints(engine, constraints)

        // Runs after the address is stored, so every other engine at that address is inactivated
        // and loses its status.
        inactivateEnginesHavingSameAddress(engine)

        if (!engine.isActive) {
            log.messageId("engineReactivated")
                .param("engineId", engine.id)
                .info()

            enginePersistenceService.setEngineActive(engine.id, true)
        }

        // A verified connection marks the engine connected and updates lastSeen. Otherwise the
        // status stays as it is and only lastRegistered is stamped.
        if (connectionVerified) {
            setConnected(engine, true)
        } else {
            log.messageId("engineRegistered")
                .param("engineId", id)
                .param("constraints", constraints)
                .info()

            enginePersistenceService.setLastRegistered(engine.id, time.now())
        }

        newlyCreated
    }

    /**
     * Persistence returns the ids it inactivated, and their statuses are removed under the shared
     * address.
     */
    private fun inactivateEnginesHavingSameAddress(engine: Engine){
        enginePersistenceService
            .inactivateEnginesHavingSameAddress(engine.address, engine.id)
            .forEach { engineId -> engineStatus.remove(EngineStatusKey(engineId, engine.address)) }
    }

    /**
     * The update is laid over the constraints of the engine passed in, not those currently stored.
     */
    fun updateEngineConstraints(engine: Engine, update: Constraints) {
        val constraints = engine.constraints.override(update)
        setEngineConstraints(engine, constraints)
    }

    /**
     * Stores the constraints and notifies listeners only when they differ under the equivalence.
     * Listeners receive the value returned by engine.setConstraints.
     */
    private fun setEngineConstraints(engine: Engine, newConstraints: Constraints) {
        if (!effectiveConstraintsEquivalence.areEqual(engine.constraints, newConstraints)) {
            log.messageId("engineConstraintsUpdate")
                .param("engineId", engine.id)
                .param("newConstraints", newConstraints)
                .info()

            enginePersistenceService.setEngineConstraints(engine.id, newConstraints)

            val updatedEngine = engine.setConstraints(newConstraints)
            engineConstraintsChangeConsumers.forEach { consumer -> consumer.accept(updatedEngine) }
        }
    }

    /**
     * The engine is stored as DISCONNECTED before it is returned.
     */
    private fun createEngine(address: EngineAddress, id: UUID, constraints: Constraints): Engine {
        val engine = Engine(
            address = address,
            id = id,
            constraints = constraints,
            status = Engine.Status.DISCONNECTED,
            createdTime = time.now()
        )

        enginePersistenceService.createEngine(engine)

        return engine
    }

    /**
     * Only the stored record changes, which is why registerEngine reads the engine again
     * afterwards.
     */
    private fun setEngineAddress(engine: Engine, address: EngineAddress) {
        if (address != engine.address) {
            log.messageId("engineAddressUpdate")
                .param("engineId", engine.id)
                .param("address", address)
                .info()

            enginePersistenceService.setEngineAddress(engine.id, address)
        }
    }

    /**
     * Status and listeners react only to an actual change. lastSeen is updated on every connected
     * call, even when the engine is already connected, and never on disconnect.
     */
    private fun setConnected(engine: Engine, connected: Boolean) {
        if (connected != engine.isConnected) {
            log.eventId("setConnected")
                .param("connected", connected)
                .param("engineId", engine.id)
                .info()

            val engineStatusKey = EngineStatusKey(engine.id, engine.address)

            if (connected) {
                engineStatus[engineStatusKey] = Engine.Status.READY
                engineConnectedConsumers.forEach { it.accept(engine) }
            } else {
                engineStatus[engineStatusKey] = Engine.Status.DISCONNECTED
            }
        }

        if (connected) {
            enginePersistenceService.setLastSeen(engine.id, time.now())
        }
    }

    private fun mapEngine(dbEngine: EngineInfo): Engine {
        val previousStatus: Engine.Status? =
            if (dbEngine.isActive) {
                engineStatus[EngineStatusKey(dbEngine.id, dbEngine.address)]
            } else null

        // Inactive engines always read as DISCONNECTED, whatever the map holds.
        val status = previousStatus ?: Engine.Status.DISCONNECTED

        // We mark the channel provider as recently used whenever someone asks
        // for it
        channelProvidersLastUsed[dbEngine.address] = time.now()

        return Engine(
            address = dbEngine.address,
            id = dbEngine.id,
            constraints = dbEngine.constraints,
            status = status,
            channelProvider = getChannelProvider(dbEngine),
            lastSeen = dbEngine.lastSeen,
            isActive = dbEngine.isActive,
            createdTime = dbEngine.created,
            lastRegistered = dbEngine.lastRegistered
        )
    }

    /**
     * computeIfAbsent creates at most one provider per address. An inactive engine gets none.
     */
    private fun getChannelProvider(dbEngine: EngineInfo) =
        if (dbEngine.isActive) {
            channelProviders.computeIfAbsent(dbEngine.address) { _ ->
                channelProviderFactory.create(dbEngine.address)
            }
        } else {
            null
        }

    /**
     * Example: with a 10-minute TTL at 12:00 the threshold is 11:50, so an address last used at
     * 11:45 has its provider disposed. The next read of that address creates a new one.
     */
    private fun disposeExcessChannelProviders() {
        val oldEnough = time.now().minus(configuration.channelProviderTtl)

        channelProvidersLastUsed
            .asSequence()
            .filter { (_, lastUsed) -> lastUsed <= oldEnough }
            .forEach { (address, _) ->
                channelProviders[address]?.let { channelProvider ->
                    channelProviderFactory.dispose(channelProvider)
                    // The provider is removed from the map, but its timestamp is kept.
                    channelProviders.remove(address)
                }
            }
    }

    private fun clearExcessStatuses(dbEngines: Collection<Engine>) {
        // Active engines are the only ones returned, so statuses of inactive engines and of old
        // addresses are dropped.
        val activeEngines = dbEngines.map { e -> EngineStatusKey(e.id, e.address) }.toSet()
        // filter builds a separate list first, so removing keys does not modify the map while it
        // is being iterated.
        engineStatus.keys
            .filter { k -> !activeEngines.contains(k) }
            .forEach { k -> engineStatus.remove(k) }
    }

    /**
     * There is no deduplication, so a consumer added twice is called twice.
     */
    fun addEngineConnectedConsumer(consumer: Consumer<Engine>) {
        engineConnectedConsumers += consumer
    }

    fun addEngineConstraintsChangedConsumer(consumer: Consumer<Engine>) {
        engineConstraintsChangeConsumers += consumer
    }

}
