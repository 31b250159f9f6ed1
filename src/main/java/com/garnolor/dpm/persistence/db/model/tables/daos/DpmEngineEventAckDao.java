package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.pojos.DpmEngineEventAck;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmEngineEventAckRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * The key is engine_id alone, so each engine has at most one acknowledgement row, and update or
 * delete by id touches only that row.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmEngineEventAckDao extends DAOImpl<DpmEngineEventAckRecord, DpmEngineEventAck, UUID> {

    /**
     * Create a new DpmEngineEventAckDao without any configuration
     */
    public DpmEngineEventAckDao() {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK, DpmEngineEventAck.class);
    }

    /**
     * Create a new DpmEngineEventAckDao with an attached configuration
     */
    public DpmEngineEventAckDao(Configuration configuration) {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK, DpmEngineEventAck.class, configuration);
    }

    @Override
    public UUID getId(DpmEngineEventAck object) {
        return object.getEngineId();
    }

    /**
     * Fetch records that have <code>engine_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineEventAck> fetchRangeOfEngineId(UUID lowerInclusive, UUID upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ENGINE_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>engine_id IN (values)</code>
     */
    public List<DpmEngineEventAck> fetchByEngineId(UUID... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ENGINE_ID, values);
    }

    /**
     * Fetch a unique record that has <code>engine_id = value</code>
     */
    public DpmEngineEventAck fetchOneByEngineId(UUID value) {
        // Returns null when the engine has no row yet. The primary key rules out more than one
        // match.
        return fetchOne(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ENGINE_ID, value);
    }

    /**
     * Fetch records that have <code>acknowledged BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmEngineEventAck> fetchRangeOfAcknowledged(Long lowerInclusive, Long upperInclusive) {
        // Both bounds are inclusive: a range of 5 to 7 matches 5, 6 and 7.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ACKNOWLEDGED, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>acknowledged IN (values)</code>
     */
    public List<DpmEngineEventAck> fetchByAcknowledged(Long... values) {
        // A null entry in values never matches a row, not even one whose acknowledged is null.
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ACKNOWLEDGED, values);
    }
}
