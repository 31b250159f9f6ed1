package com.garnolor.dpm.registry.model

import com.garnolor.dpm.registry.NoChannelException
import com.garnolor.dpm.registry.model.routing.constraints.Constraints
import com.garnolor.lib.grpc.client.GRpcChannelProvider
import io.grpc.ManagedChannel
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Representation of an engine
 *
 * @param address host and port to engine
 * @param id unique identification of the engine
 * @param constraints contains labels that handles task selection
 * @param status engine status (READY/DISCONNECTED)
 * @param channelProvider GRpcChannel to be able to make calls to engine.
 * @param lastSeen last seen by registry (lastKnown status) - this might mark engine, that have been stopped
 * */
class Engine @JvmOverloads constructor(
    val address: EngineAddress,
    val id: UUID,
    val constraints: Constraints,
    val status: Status,
    val channelProvider: GRpcChannelProvider? = null,
    val lastSeen: OffsetDateTime? = null,
    val isActive: Boolean = true,
    val createdTime: OffsetDateTime = OffsetDateTime.now(),
    val lastRegistered: OffsetDateTime? = null,
) {

    /** Simplified status for engine */
    val isConnected = status == Status.READY

    /**
     * Returns a new Engine with the given constraints; this instance is left unchanged because all
     * of its properties are read-only.
     */
    internal fun setConstraints(constraints: Constraints): Engine {
        return Engine(
            address = address,
            id = id,
            constraints = constraints,
            status = status,
            channelProvider = channelProvider,
            lastSeen = lastSeen,
            isActive = isActive,
            createdTime = createdTime,
            lastRegistered = lastRegistered,
        )
    }

    /**
     * Evaluated on every read, so the provider is asked each time; an engine built without a
     * provider throws instead of returning null.
     */
    val channel: ManagedChannel
        /** Returns grpcChannel - if no channel is present - throws [NoChannelException] */
        get() = channelProvider?.provideChannel() ?: throw NoChannelException(this)

    /** Not-null variant of lastSeen, falling back to createdTime */
    val lastSeenOrCreated: OffsetDateTime
        get() = lastSeen ?: createdTime

    /**
     * Shows only id, address and the two flags; constraints and timestamps stay out of log output.
     */
    override fun toString(): String {
        return "Engine($id, $address, connected=$isConnected, active=$isActive)"
    }

    /**
     * Only READY counts as connected in isConnected.
     */
    enum class Status {
        READY,
        DISCONNECTED,
    }
}
