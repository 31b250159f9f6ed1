/*
 * Implements engine storage over the single DPE_ENGINE_INFO table with jOOQ, turning engines into
 * records and records into EngineInfo through EngineJooqMapper. Each setter is one UPDATE keyed on
 * ENGINE_ID. The two inactivate methods flip ACTIVE with UPDATE ... RETURNING, reporting the
 * affected ids from the same update.
 */
package com.garnolor.dpm.registry.persistence;

import static com.garnolor.dpm.persistence.db.model.Tables.DPE_ENGINE_INFO;
import static java.util.stream.Collectors.toList;

import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;
import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.Optional;
import java.util.UUID;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.jooq.DSLContext;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class-level Transactional makes each public method, when called through the Spring proxy, run in
 * a transaction, so its statement commits or rolls back as a whole.
 */
@Component
@Transactional
@RequiredArgsConstructor
public class EnginePersistenceServiceImpl implements EnginePersistenceService{

    private final DSLContext jooqCtx;
    private final EngineJooqMapper engineMapper;

    @Override
    public void createEngine(@NonNull Engine engine) {
        jooqCtx.insertInto(DPE_ENGINE_INFO)
                .set(engineMapper.mapToJooq(engine))
                .execute();
    }

    @Override
    public Collection<EngineInfo> getActiveEngines() {
        // Ordered newest first by CREATED; an empty table yields an empty list, not null.
        return jooqCtx.selectFrom(DPE_ENGINE_INFO)
                .where(DPE_ENGINE_INFO.ACTIVE.isTrue())
                .orderBy(DPE_ENGINE_INFO.CREATED.desc())
                .fetch()
                .stream()
                .map(engineMapper::mapFromJooq)
                .collect(toList());

    }

    @Override
    public Integer getInactiveEnginesCount() {
        // selectCount always yields exactly one row, so fetchSingleInto returns 0 rather than
        // failing when no engine is inactive.
        return jooqCtx.selectCount()
                .from(DPE_ENGINE_INFO)
                .where(DPE_ENGINE_INFO.ACTIVE.isFalse())
                .fetchSingleInto(Integer.class);
    }

    @Override
    public Optional<EngineInfo> getEngineById(@NonNull UUID engineId) {
        // fetchOne returns null when no row matches, which Optional.ofNullable turns into an empty
        // result; it throws if more than one row matches.
        DpeEngineInfoRecord engine = jooqCtx.selectFrom(DPE_ENGINE_INFO)
                .where(DPE_ENGINE_INFO.ENGINE_ID.equal(engineId))
                .fetchOne();
        return Optional.ofNullable(engine).map(engineMapper::mapFromJooq);
    }

    @Override
    public Optional<EngineInfo> getEngineByAddress(@NonNull EngineAddress engineAddress) {
        // Inactive rows stay at their address, so several rows may match; the active one is taken
        // first, else the newest.
        DpeEngineInfoRecord engine = jooqCtx.selectFrom(DPE_ENGINE_INFO)
                .where(DPE_ENGINE_INFO.HOSTNAME.equal(engineAddress.getHostname()))
                .and(DPE_ENGINE_INFO.PORT.equal(engineAddress.getPort()))
                .orderBy(DPE_ENGINE_INFO.ACTIVE.desc(), DPE_ENGINE_INFO.CREATED.desc())
                .limit(1)
                .fetchOne();
        return Optional.ofNullable(engine).map(engineMapper::mapFromJooq);

    }


    /**
     * A null constraints value is stored as a null column, which later reads back as
     * Constraints.none().
     */
    @Override
    public void setEngineConstraints(UUID engineId, Constraints constraints) {
        jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.CONSTRAINTS, engineMapper.mapConstraintsToJooq(constraints))
                .where(DPE_ENGINE_INFO.ENGINE_ID.equal(engineId))
                .execute();
    }

    @Override
    public void setEngineAddress(UUID engineId, EngineAddress engineAddress) {
        // Hostname and port change in one UPDATE, so no reader sees the row with only one of them
        // moved; engineAddress must not be null.
        jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.HOSTNAME, engineAddress.getHostname())
                .set(DPE_ENGINE_INFO.PORT, engineAddress.getPort())
                .where(DPE_ENGINE_INFO.ENGINE_ID.equal(engineId))
                .execute();

    }

    @Override
    public void setEngineActive(@NonNull UUID engineId, boolean active) {
        jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.ACTIVE,  active)
                .where(DPE_ENGINE_INFO.ENGINE_ID.equal(engineId))
                .execute();
    }

    @Override
    public void setLastSeen(@NonNull UUID engineId, OffsetDateTime lastSeen) {
        // A null lastSeen clears the column, after which inactivateEnginesNotSeenSince judges the
        // engine by its LAST_SEEN being null.
        jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.LAST_SEEN,  lastSeen)
                .where(DPE_ENGINE_INFO.ENGINE_ID.equal(engineId))
                .execute();
    }

    @Override
    public void setLastRegistered(@NonNull UUID engineId, OffsetDateTime lastRegistered) {
        jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.LAST_REGISTERED,  lastRegistered)
                .where(DPE_ENGINE_INFO.ENGINE_ID.equal(engineId))
                .execute();
    }

    @Override
    public Collection<UUID> inactivateEnginesHavingSameAddress(EngineAddress address, @NonNull UUID keepId) {
        // No ACTIVE filter is applied, so rows at this address that were already inactive are
        // rewritten too and their ids appear in the result; keepId's row is left as it is, active
        // or not.
        return jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.ACTIVE,  false)
                .where(DPE_ENGINE_INFO.HOSTNAME.equal(address.getHostname()))
                .and(DPE_ENGINE_INFO.PORT.equal(address.getPort()))
                .and(DPE_ENGINE_INFO.ENGINE_ID.ne(keepId))
                .returning(DPE_ENGINE_INFO.ENGINE_ID)
                .fetch()
                .getValues(DPE_ENGINE_INFO.ENGINE_ID);
    }

    @Override
    public Collection<UUID> inactivateEnginesNotSeenSince(@NonNull OffsetDateTime since) {
        // jOOQ chains conditions left to right, so the filter is ACTIVE and ((LAST_SEEN set and
        // before since) or LAST_SEEN null) and CREATED before since. With since at 10:00, an
        // active row created 09:00 and last seen 09:30 is inactivated, one created 09:00 and never
        // seen is inactivated, and one last seen 10:05 stays active.
        return jooqCtx.update(DPE_ENGINE_INFO)
                .set(DPE_ENGINE_INFO.ACTIVE,  false)
                .where(DPE_ENGINE_INFO.ACTIVE.isTrue())
                .and(
                        (DPE_ENGINE_INFO.LAST_SEEN.isNotNull()
                        .and(DPE_ENGINE_INFO.LAST_SEEN.lt(since)))
                        .or(DPE_ENGINE_INFO.LAST_SEEN.isNull())
                        .and(DPE_ENGINE_INFO.CREATED.lt(since)))
                .returning(DPE_ENGINE_INFO.ENGINE_ID)
                .fetch()
                .getValues(DPE_ENGINE_INFO.ENGINE_ID);
    }
}
