package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.pojos.DpeEngineInfo;
import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * Warnings are silenced because the jOOQ base class relies on raw and unchecked generic casts;
 * removing this only adds compiler noise.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpeEngineInfoDao extends DAOImpl<DpeEngineInfoRecord, DpeEngineInfo, UUID> {

    /**
     * Create a new DpeEngineInfoDao without any configuration
     */
    public DpeEngineInfoDao() {
        // Without a Configuration there is no connection or dialect, so one has to be attached
        // with setConfiguration before any fetch, insert, update or delete.
        super(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO, DpeEngineInfo.class);
    }

    /**
     * Create a new DpeEngineInfoDao with an attached configuration
     */
    public DpeEngineInfoDao(Configuration configuration) {
        super(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO, DpeEngineInfo.class, configuration);
    }

    @Override
    public UUID getId(DpeEngineInfo object) {
        // The base class uses this for update, delete and existence checks by key, so it must
        // return the primary key column, engine_id. Any other value would make those statements
        // address the wrong row.
        return object.getEngineId();
    }

    /**
     * Fetch records that have <code>engine_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfEngineId(UUID lowerInclusive, UUID upperInclusive) {
        // Bounds follow the database's uuid ordering, which need not match UUID.compareTo, since
        // Java compares the two halves as signed longs. A lower bound above the upper bound
        // matches nothing, because BETWEEN means lower <= x AND x <= upper.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.ENGINE_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>engine_id IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByEngineId(UUID... values) {
        // A null entry never matches, even a row whose engine_id is null, because SQL IN does not
        // treat NULL as equal to NULL.
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.ENGINE_ID, values);
    }

    /**
     * Fetch a unique record that has <code>engine_id = value</code>
     */
    public DpeEngineInfo fetchOneByEngineId(UUID value) {
        // Returns null when no row matches. engine_id is the key, so more than one row cannot come
        // back.
        return fetchOne(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.ENGINE_ID, value);
    }

    /**
     * Fetch records that have <code>created BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfCreated(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.CREATED, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>created IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByCreated(OffsetDateTime... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.CREATED, values);
    }

    /**
     * Fetch records that have <code>hostname BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfHostname(String lowerInclusive, String upperInclusive) {
        // String bounds follow the database collation, not String.compareTo, so case and accents
        // may sort differently than in Java.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.HOSTNAME, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>hostname IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByHostname(String... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.HOSTNAME, values);
    }

    /**
     * Fetch records that have <code>port BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfPort(Integer lowerInclusive, Integer upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.PORT, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>port IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByPort(Integer... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.PORT, values);
    }

    /**
     * Fetch records that have <code>constraints BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfConstraints(byte[] lowerInclusive, byte[] upperInclusive) {
        // Binary values are compared by their bytes in the database, not by Java array identity.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.CONSTRAINTS, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>constraints IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByConstraints(byte[]... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.CONSTRAINTS, values);
    }

    /**
     * Fetch records that have <code>active BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfActive(Boolean lowerInclusive, Boolean upperInclusive) {
        // SQL orders false before true, so the range false to true matches every row whose active
        // is not null.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.ACTIVE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>active IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByActive(Boolean... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.ACTIVE, values);
    }

    /**
     * Fetch records that have <code>last_seen BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfLastSeen(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.LAST_SEEN, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>last_seen IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByLastSeen(OffsetDateTime... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.LAST_SEEN, values);
    }

    /**
     * Fetch records that have <code>last_registered BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpeEngineInfo> fetchRangeOfLastRegistered(OffsetDateTime lowerInclusive,
                                                          OffsetDateTime upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.LAST_REGISTERED, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>last_registered IN (values)</code>
     */
    public List<DpeEngineInfo> fetchByLastRegistered(OffsetDateTime... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo.DPE_ENGINE_INFO.LAST_REGISTERED, values);
    }
}
