/*
 * Holds one row of the dpm_engine_job_event table as a mutable jOOQ record with eight positional
 * values: a Long event id, job and engine UUIDs, an event timestamp, three strings (data type,
 * data and explanation) and a stored-at timestamp. Each named setter writes one index through set
 * and returns this, and each getter reads the same index back with a cast. The Record8 methods
 * valueN, componentN and values all go through those named accessors, so the indices used there
 * are the only mapping between names and positions. The two-part key returned by key lets the
 * inherited update and delete logic locate the row.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Extending UpdatableRecordImpl gives this class jOOQ's store, update, delete and refresh, which
 * act on the row found by key; the suppressed warnings cover the raw casts to Record2 and Row8
 * below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmEngineJobEventRecord extends UpdatableRecordImpl<DpmEngineJobEventRecord> implements Record8<Long, UUID, UUID, OffsetDateTime, String, String, String, OffsetDateTime> {

    // Serialization version of this class; if it changes, instances serialized under the old value
    // fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 727307253;

    /**
     * Setter for <code>dpm_engine_job_event.event_id</code>.
     */
    public DpmEngineJobEventRecord setEventId(Long value) {
        set(0, value);
        // Returning this lets calls chain, e.g. new
        // DpmEngineJobEventRecord().setEventId(7L).setJobId(id); set also flags index 0 as
        // changed, which is what store looks at when deciding what to write.
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.event_id</code>.
     */
    public Long getEventId() {
        // Returns null if index 0 was never set; a value of another type placed at index 0 through
        // an untyped set would fail here with ClassCastException.
        return (Long) get(0);
    }

    /**
     * Setter for <code>dpm_engine_job_event.job_id</code>.
     */
    public DpmEngineJobEventRecord setJobId(UUID value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.job_id</code>.
     */
    public UUID getJobId() {
        return (UUID) get(1);
    }

    /**
     * Setter for <code>dpm_engine_job_event.engine_id</code>.
     */
    public DpmEngineJobEventRecord setEngineId(UUID value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.engine_id</code>.
     */
    public UUID getEngineId() {
        return (UUID) get(2);
    }

    /**
     * Setter for <code>dpm_engine_job_event.timestamp</code>.
     */
    public DpmEngineJobEventRecord setTimestamp(OffsetDateTime value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.timestamp</code>.
     */
    public OffsetDateTime getTimestamp() {
        // Index 3 is the event's own time and index 7 is stored_at; both hold OffsetDateTime, so
        // swapping the two indices would still compile and would go unnoticed.
        return (OffsetDateTime) get(3);
    }

    /**
     * Setter for <code>dpm_engine_job_event.data_type</code>.
     */
    public DpmEngineJobEventRecord setDataType(String value) {
        set(4, value);
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.data_type</code>.
     */
    public String getDataType() {
        return (String) get(4);
    }

    /**
     * Setter for <code>dpm_engine_job_event.data</code>.
     */
    public DpmEngineJobEventRecord setData(String value) {
        set(5, value);
        // Data is held as a String here, while the executor event record holds the same column as
        // a byte array.
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.data</code>.
     */
    public String getData() {
        return (String) get(5);
    }

    /**
     * Setter for <code>dpm_engine_job_event.explanation</code>.
     */
    public DpmEngineJobEventRecord setExplanation(String value) {
        set(6, value);
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.explanation</code>.
     */
    public String getExplanation() {
        return (String) get(6);
    }

    /**
     * Setter for <code>dpm_engine_job_event.stored_at</code>.
     */
    public DpmEngineJobEventRecord setStoredAt(OffsetDateTime value) {
        set(7, value);
        return this;
    }

    /**
     * Getter for <code>dpm_engine_job_event.stored_at</code>.
     */
    public OffsetDateTime getStoredAt() {
        return (OffsetDateTime) get(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<Long, UUID> key() {
        // The primary key has two parts, typed Long then UUID. The cast is unchecked because of
        // generic erasure, so a key of other types shows up only later, as a
        // ClassCastException where its values are read.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record8 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row8<Long, UUID, UUID, OffsetDateTime, String, String, String, OffsetDateTime> fieldsRow() {
        // The raw cast only narrows the generic type, so the Row8 type arguments must list the
        // column types in the same order as the indices 0 to 7 used by the accessors.
        return (Row8) super.fieldsRow();
    }

    @Override
    public Row8<Long, UUID, UUID, OffsetDateTime, String, String, String, OffsetDateTime> valuesRow() {
        // Unlike fieldsRow, this row carries the record's current values; e.g. after
        // setEventId(7L) its first element holds 7.
        return (Row8) super.valuesRow();
    }

    // fieldN gives the table column for position N, so field1 to field8 must line up with indices
    // 0 to 7; here event_id pairs with index 0.
    public Field<Long> field1() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EVENT_ID;
    }

    public Field<UUID> field2() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.JOB_ID;
    }

    public Field<UUID> field3() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.ENGINE_ID;
    }

    public Field<OffsetDateTime> field4() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.TIMESTAMP;
    }

    public Field<String> field5() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.DATA_TYPE;
    }

    public Field<String> field6() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.DATA;
    }

    public Field<String> field7() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EXPLANATION;
    }

    public Field<OffsetDateTime> field8() {
        return DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.STORED_AT;
    }

    // componentN reads through the named getters exactly as valueN does, e.g. component4 returns
    // getTimestamp, the value at index 3.
    @Override
    public Long component1() {
        return getEventId();
    }

    @Override
    public UUID component2() {
        return getJobId();
    }

    @Override
    public UUID component3() {
        return getEngineId();
    }

    @Override
    public OffsetDateTime component4() {
        return getTimestamp();
    }

    @Override
    public String component5() {
        return getDataType();
    }

    @Override
    public String component6() {
        return getData();
    }

    @Override
    public String component7() {
        return getExplanation();
    }

    @Override
    public OffsetDateTime component8() {
        return getStoredAt();
    }

    // valueN numbers positions from 1, one more than the index passed to get, so value1 reads
    // index 0.
    @Override
    public Long value1() {
        return getEventId();
    }

    @Override
    public UUID value2() {
        return getJobId();
    }

    @Override
    public UUID value3() {
        return getEngineId();
    }

    @Override
    public OffsetDateTime value4() {
        return getTimestamp();
    }

    @Override
    public String value5() {
        return getDataType();
    }

    @Override
    public String value6() {
        return getData();
    }

    @Override
    public String value7() {
        return getExplanation();
    }

    @Override
    public OffsetDateTime value8() {
        return getStoredAt();
    }

    // Writing through valueN goes via the named setter, so the field is flagged as changed just as
    // a direct setEventId call would flag it.
    @Override
    public DpmEngineJobEventRecord value1(Long value) {
        setEventId(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value2(UUID value) {
        setJobId(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value3(UUID value) {
        setEngineId(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value4(OffsetDateTime value) {
        setTimestamp(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value5(String value) {
        setDataType(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value6(String value) {
        setData(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value7(String value) {
        setExplanation(value);
        return this;
    }

    @Override
    public DpmEngineJobEventRecord value8(OffsetDateTime value) {
        setStoredAt(value);
        return this;
    }

    // Applies all eight values in position order without checks; a null argument stores null at
    // that position instead of keeping the earlier value.
    @Override
    public DpmEngineJobEventRecord values(Long value1, UUID value2, UUID value3, OffsetDateTime value4, String value5, String value6, String value7, OffsetDateTime value8) {
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached DpmEngineJobEventRecord
     */
    public DpmEngineJobEventRecord() {
        // Every value starts as null; the record is bound to the table but not to any
        // configuration, so it has to be attached before calls that reach a database.
        super(DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT);
    }

    /**
     * Create a detached, initialised DpmEngineJobEventRecord
     */
    public DpmEngineJobEventRecord(Long eventId, UUID jobId, UUID engineId, OffsetDateTime timestamp, String dataType, String data, String explanation, OffsetDateTime storedAt) {
        // Sets all eight indices in Record8 order directly through set, so each value is flagged
        // as changed and a later store can write it.
        super(DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT);

        set(0, eventId);
        set(1, jobId);
        set(2, engineId);
        set(3, timestamp);
        set(4, dataType);
        set(5, data);
        set(6, explanation);
        set(7, storedAt);
    }
}
