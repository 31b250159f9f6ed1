package com.garnolor.dpm.registry.persistence;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.Optional;
import java.util.UUID;

import lombok.NonNull;

/**
 * Persistence operations for engine records, keyed by engine id or by hostname and port. Nothing
 * here deletes an engine; engines are only marked inactive, so inactive rows stay in the table and
 * can still match an address. The two inactivate methods return the ids of the rows they updated,
 * so callers can act on exactly those engines. Setters touch only the named row; in
 * EnginePersistenceServiceImpl an unknown id updates nothing and raises no error.
 */
public interface EnginePersistenceService {

    /**
     * Creates a new engine
     * @param engine The engine information to persist
     * */
    void createEngine(Engine engine);

    /**
     * Returns list of all active engines
     * */
    Collection<EngineInfo> getActiveEngines();

    /**
     * Returns count of all inactive engines
     * */
    Integer getInactiveEnginesCount();
    /**
     * Finds engine by provided engine id
     * @param engineId Engine identifier
     * @return Instance of EngineInfo if entity was found
     * */
    Optional<EngineInfo> getEngineById(UUID engineId);

    /**
     * Finds engine info by provided engine address
     * @param engineAddress engine address
     * @return Instance of {@code Optional<EngineInfo>} if engine was found
     * */
    Optional<EngineInfo> getEngineByAddress(EngineAddress engineAddress);

    /**
     * Sets engine's constraints to provided values
     * @param engineId engine identifier
     * @param constraints constraints to use
     * */
    void setEngineConstraints(UUID engineId, Constraints constraints);

    /**
     * Sets engine's address to provided values
     * @param engineId engine identifier
     * @param engineAddress address to use
     * */
    void setEngineAddress(UUID engineId, EngineAddress engineAddress);

    /**
     * Sets engine's active flag to provided values
     * @param engineId engine identifier
     * @param active if engine is considered active
     * */
    void setEngineActive(UUID engineId, boolean active);

    /**
     * Sets engine's lastSeen to provided values
     * @param engineId engine identifier
     * @param lastSeen last time the engine was responsive
     * */
    void setLastSeen(UUID engineId, OffsetDateTime lastSeen);

    /**
     * Sets engine's lastRegistered to provided values
     * @param engineId engine identifier
     * @param lastRegistered last time the engine was registered
     * */
    void setLastRegistered(UUID engineId, OffsetDateTime lastRegistered);

    /**
     * Inactivates all engines with given address. Except the one where engineId equals keepId.
     * @param address engine address
     * @param keepId identifier of the engine to leave untouched
     * @return identifiers of the inactivated engines
     */
    Collection<UUID> inactivateEnginesHavingSameAddress(EngineAddress address, UUID keepId);

    /**
     * Inactivates all active engines whose:
     * lastSeen is set having older value than supplied date,
     * lastSeen is not set & created older than supplied date
     * @param since point in time to compare with
     * @return identifiers of the inactivated engines
     */
    Collection<UUID> inactivateEnginesNotSeenSince(@NonNull OffsetDateTime since);
}
