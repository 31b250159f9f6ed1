package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.pojos.DpmEngineJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmEngineJobEventRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DAOImpl;

/**
 * The key type Record2<Long, UUID> is the pair (event_id, engine_id). Neither column alone
 * identifies a row.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmEngineJobEventDao extends DAOImpl<DpmEngineJobEventRecord, DpmEngineJobEvent, Record2<Long, UUID>> {

    /**
     * Create a new DpmEngineJobEventDao without any configuration
     */
    public DpmEngineJobEventDao() {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT, DpmEngineJobEvent.class);
    }

    /**
     * Create a new DpmEngineJobEventDao with an attached configuration
     */
    public DpmEngineJobEventDao(Configuration configuration) {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT, DpmEngineJobEvent.class, configuration);
    }

    @Override
    public Record2<Long, UUID> getId(DpmEngineJobEvent object) {
        // Field order must follow the key type: event_id (Long) first, then engine_id (UUID).
        return compositeKeyRecord(object.getEventId(), object.getEngineId());
    }

    /**
     * Fetch records that have <code>event_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfEventId(Long lowerInclusive, Long upperInclusive) {
        // event_id is only half of the key, so there is no fetchOne for it. The same event_id may
        // appear once for each engine.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EVENT_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>event_id IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByEventId(Long... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EVENT_ID, values);
    }

    /**
     * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
        // job_id is not part of the key, so any number of events can share one job.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.JOB_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>job_id IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByJobId(UUID... values) {
        // Rows come back in no guaranteed order, because no ORDER BY is applied. Sort by event_id
        // or timestamp if order matters.
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.JOB_ID, values);
    }

    /**
     * Fetch records that have <code>engine_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfEngineId(UUID lowerInclusive, UUID upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.ENGINE_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>engine_id IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByEngineId(UUID... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.ENGINE_ID, values);
    }

    /**
     * Fetch records that have <code>timestamp BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfTimestamp(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        // Both ends are inclusive: a range from 10:00 to 11:00 includes an event stamped exactly
        // 11:00.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.TIMESTAMP, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>timestamp IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByTimestamp(OffsetDateTime... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.TIMESTAMP, values);
    }

    /**
     * Fetch records that have <code>data_type BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfDataType(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.DATA_TYPE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>data_type IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByDataType(String... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.DATA_TYPE, values);
    }

    /**
     * Fetch records that have <code>data BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfData(String lowerInclusive, String upperInclusive) {
        // data is text in this table, unlike the binary data of executor events, so its range
        // follows the database collation.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.DATA, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>data IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByData(String... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.DATA, values);
    }

    /**
     * Fetch records that have <code>explanation BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfExplanation(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EXPLANATION, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>explanation IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByExplanation(String... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EXPLANATION, values);
    }

    /**
     * Fetch records that have <code>stored_at BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineJobEvent> fetchRangeOfStoredAt(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        // stored_at and timestamp are separate columns. Filtering on one puts no limit on the
        // other.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.STORED_AT, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>stored_at IN (values)</code>
     */
    public List<DpmEngineJobEvent> fetchByStoredAt(OffsetDateTime... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.STORED_AT, values);
    }
}
