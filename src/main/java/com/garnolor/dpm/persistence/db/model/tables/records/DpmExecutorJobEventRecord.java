/*
 * Holds one row of the dpm_executor_job_event table as a mutable jOOQ record with six positional
 * values: a Long event id, a job UUID, a timestamp, a data-type string, a byte-array payload and
 * an explanation. The named setters write indices 0 to 5 and return this, and the getters read the
 * same indices back with casts. The Record6 valueN, componentN and values methods delegate to
 * those accessors, so the indices in the accessors alone decide which column each position maps
 * to.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Store, update, delete and refresh come from UpdatableRecordImpl and locate the row by the
 * two-part key; the raw Record2 and Row6 casts below are the reason for the suppressed unchecked
 * warnings.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmExecutorJobEventRecord extends UpdatableRecordImpl<DpmExecutorJobEventRecord> implements Record6<Long, UUID, OffsetDateTime, String, byte[], String> {

    // Serialization version of this class; any change breaks deserialization of instances written
    // with the old value.
    private static final long serialVersionUID = 1863085299;

    /**
     * Setter for <code>dpm_executor_job_event.event_id</code>.
     */
    public DpmExecutorJobEventRecord setEventId(Long value) {
        set(0, value);
        // Setters return this for chaining and flag their index as changed, which store uses to
        // decide which columns to write.
        return this;
    }

    /**
     * Getter for <code>dpm_executor_job_event.event_id</code>.
     */
    public Long getEventId() {
        // A value of another type placed at index 0 through an untyped set would fail here with
        // ClassCastException; an unset index gives null.
        return (Long) get(0);
    }

    /**
     * Setter for <code>dpm_executor_job_event.job_id</code>.
     */
    public DpmExecutorJobEventRecord setJobId(UUID value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for <code>dpm_executor_job_event.job_id</code>.
     */
    public UUID getJobId() {
        return (UUID) get(1);
    }

    /**
     * Setter for <code>dpm_executor_job_event.timestamp</code>.
     */
    public DpmExecutorJobEventRecord setTimestamp(OffsetDateTime value) {
        set(2, value);
        // This record has no engine id or stored-at column, so the timestamp sits at index 2
        // rather than index 3 as in the engine event record.
        return this;
    }

    /**
     * Getter for <code>dpm_executor_job_event.timestamp</code>.
     */
    public OffsetDateTime getTimestamp() {
        return (OffsetDateTime) get(2);
    }

    /**
     * Setter for <code>dpm_executor_job_event.data_type</code>.
     */
    public DpmExecutorJobEventRecord setDataType(String value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for <code>dpm_executor_job_event.data_type</code>.
     */
    public String getDataType() {
        return (String) get(3);
    }

    /**
     * Setter for <code>dpm_executor_job_event.data</code>.
     */
    public DpmExecutorJobEventRecord setData(byte[] value) {
        set(4, value);
        // The payload is a byte array here, unlike the String data of the engine event record, and
        // it is stored at index 4 as given.
        return this;
    }

    /**
     * Getter for <code>dpm_executor_job_event.data</code>.
     */
    public byte[] getData() {
        return (byte[]) get(4);
    }

    /**
     * Setter for <code>dpm_executor_job_event.explanation</code>.
     */
    public DpmExecutorJobEventRecord setExplanation(String value) {
        set(5, value);
        return this;
    }

    /**
     * Getter for <code>dpm_executor_job_event.explanation</code>.
     */
    public String getExplanation() {
        return (String) get(5);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<Long, UUID> key() {
        // The key has two parts, typed Long then UUID; because of the unchecked cast, a key of
        // other types would show up only as a ClassCastException where its values are read.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record6 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row6<Long, UUID, OffsetDateTime, String, byte[], String> fieldsRow() {
        // The Row6 type arguments must keep the same column order as indices 0 to 5, because the
        // cast does not check them.
        return (Row6) super.fieldsRow();
    }

    @Override
    public Row6<Long, UUID, OffsetDateTime, String, byte[], String> valuesRow() {
        // Wraps the current values; e.g. after setDataType("x") the fourth element of this row
        // holds "x".
        return (Row6) super.valuesRow();
    }

    // field1 to field6 must match indices 0 to 5; event_id pairs with index 0 and explanation with
    // index 5.
    public Field<Long> field1() {
        return DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EVENT_ID;
    }

    public Field<UUID> field2() {
        return DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.JOB_ID;
    }

    public Field<OffsetDateTime> field3() {
        return DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.TIMESTAMP;
    }

    public Field<String> field4() {
        return DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.DATA_TYPE;
    }

    public Field<byte[]> field5() {
        return DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.DATA;
    }

    public Field<String> field6() {
        return DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EXPLANATION;
    }

    // componentN returns the same value as valueN, e.g. component5 and value5 both return getData.
    @Override
    public Long component1() {
        return getEventId();
    }

    @Override
    public UUID component2() {
        return getJobId();
    }

    @Override
    public OffsetDateTime component3() {
        return getTimestamp();
    }

    @Override
    public String component4() {
        return getDataType();
    }

    @Override
    public byte[] component5() {
        return getData();
    }

    @Override
    public String component6() {
        return getExplanation();
    }

    // Positions are 1-based, so value3 reads index 2, the timestamp.
    @Override
    public Long value1() {
        return getEventId();
    }

    @Override
    public UUID value2() {
        return getJobId();
    }

    @Override
    public OffsetDateTime value3() {
        return getTimestamp();
    }

    @Override
    public String value4() {
        return getDataType();
    }

    @Override
    public byte[] value5() {
        return getData();
    }

    @Override
    public String value6() {
        return getExplanation();
    }

    // The valueN setters go through the named setters, so the changed flag is set the same way
    // either way.
    @Override
    public DpmExecutorJobEventRecord value1(Long value) {
        setEventId(value);
        return this;
    }

    @Override
    public DpmExecutorJobEventRecord value2(UUID value) {
        setJobId(value);
        return this;
    }

    @Override
    public DpmExecutorJobEventRecord value3(OffsetDateTime value) {
        setTimestamp(value);
        return this;
    }

    @Override
    public DpmExecutorJobEventRecord value4(String value) {
        setDataType(value);
        return this;
    }

    @Override
    public DpmExecutorJobEventRecord value5(byte[] value) {
        setData(value);
        return this;
    }

    @Override
    public DpmExecutorJobEventRecord value6(String value) {
        setExplanation(value);
        return this;
    }

    // Assigns all six positions in order; a null argument replaces any earlier value with null.
    @Override
    public DpmExecutorJobEventRecord values(Long value1, UUID value2, OffsetDateTime value3, String value4, byte[] value5, String value6) {
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached DpmExecutorJobEventRecord
     */
    public DpmExecutorJobEventRecord() {
        // All six values start as null, and the record is not attached to any configuration until
        // attached explicitly.
        super(DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT);
    }

    /**
     * Create a detached, initialised DpmExecutorJobEventRecord
     */
    public DpmExecutorJobEventRecord(Long eventId, UUID jobId, OffsetDateTime timestamp, String dataType, byte[] data, String explanation) {
        // Sets indices 0 to 5 in Record6 order through set, flagging each as changed for a later
        // store.
        super(DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT);

        set(0, eventId);
        set(1, jobId);
        set(2, timestamp);
        set(3, dataType);
        set(4, data);
        set(5, explanation);
    }
}
