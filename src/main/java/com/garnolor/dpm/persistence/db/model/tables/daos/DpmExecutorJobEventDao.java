package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.pojos.DpmExecutorJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmExecutorJobEventRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DAOImpl;

/**
 * The key is (event_id, job_id), unlike engine events, which key on (event_id, engine_id).
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmExecutorJobEventDao extends DAOImpl<DpmExecutorJobEventRecord, DpmExecutorJobEvent, Record2<Long, UUID>> {

    /**
     * Create a new DpmExecutorJobEventDao without any configuration
     */
    public DpmExecutorJobEventDao() {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT, DpmExecutorJobEvent.class);
    }

    /**
     * Create a new DpmExecutorJobEventDao with an attached configuration
     */
    public DpmExecutorJobEventDao(Configuration configuration) {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT, DpmExecutorJobEvent.class, configuration);
    }

    @Override
    public Record2<Long, UUID> getId(DpmExecutorJobEvent object) {
        // Order must follow Record2<Long, UUID>: event_id first, job_id second. Update and delete
        // by key use this pair.
        return compositeKeyRecord(object.getEventId(), object.getJobId());
    }

    /**
     * Fetch records that have <code>event_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmExecutorJobEvent> fetchRangeOfEventId(Long lowerInclusive, Long upperInclusive) {
        // event_id is only half of the key, so one value may return one row per job.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EVENT_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>event_id IN (values)</code>
     */
    public List<DpmExecutorJobEvent> fetchByEventId(Long... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EVENT_ID, values);
    }

    /**
     * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmExecutorJobEvent> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.JOB_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>job_id IN (values)</code>
     */
    public List<DpmExecutorJobEvent> fetchByJobId(UUID... values) {
        // Returns all events of the given jobs in no guaranteed order, because no ORDER BY is
        // applied.
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.JOB_ID, values);
    }

    /**
     * Fetch records that have <code>timestamp BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmExecutorJobEvent> fetchRangeOfTimestamp(OffsetDateTime lowerInclusive,
                                                           OffsetDateTime upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.TIMESTAMP, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>timestamp IN (values)</code>
     */
    public List<DpmExecutorJobEvent> fetchByTimestamp(OffsetDateTime... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.TIMESTAMP, values);
    }

    /**
     * Fetch records that have <code>data_type BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmExecutorJobEvent> fetchRangeOfDataType(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.DATA_TYPE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>data_type IN (values)</code>
     */
    public List<DpmExecutorJobEvent> fetchByDataType(String... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.DATA_TYPE, values);
    }

    /**
     * Fetch records that have <code>data BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmExecutorJobEvent> fetchRangeOfData(byte[] lowerInclusive, byte[] upperInclusive) {
        // data is binary here. Ranges compare bytes in the database, and fetchByData matches on
        // full content, not on array identity.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.DATA, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>data IN (values)</code>
     */
    public List<DpmExecutorJobEvent> fetchByData(byte[]... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.DATA, values);
    }

    /**
     * Fetch records that have <code>explanation BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmExecutorJobEvent> fetchRangeOfExplanation(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EXPLANATION, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>explanation IN (values)</code>
     */
    public List<DpmExecutorJobEvent> fetchByExplanation(String... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EXPLANATION, values);
    }
}
