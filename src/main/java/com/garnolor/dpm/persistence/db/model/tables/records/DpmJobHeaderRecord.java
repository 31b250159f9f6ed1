/*
 * Holds one row of the dpm_job_header table as a jOOQ table record with seventeen typed slots,
 * numbered 0 to 16 in the column order of DpmJobHeader.DPM_JOB_HEADER. The named setters and
 * getters write and read those slots by index through set and get, and every setter returns the
 * record so calls can be chained. The Record17 methods give a second, positional view of the same
 * slots. fieldN names the column, componentN and valueN read through the named getters, and
 * valueN(value) and values(...) write through the named setters. Both constructors bind the record
 * to the same table constant, so every view shares one store of values.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobHeader;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record17;
import org.jooq.Row17;
import org.jooq.impl.TableRecordImpl;

/**
 * The seventeen type arguments of Record17 follow slot order, so the Nth argument is the type of
 * slot N-1. The warnings are suppressed because the Row17 casts further down are raw.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobHeaderRecord extends TableRecordImpl<DpmJobHeaderRecord> implements Record17<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], Double, String, String, OffsetDateTime, Boolean> {

    // Fixed version number for Java serialization of this record. Changing it makes instances
    // serialized earlier fail to deserialize.
    private static final long serialVersionUID = 204309434;

    /**
     * Setter for <code>dpm_job_header.job_id</code>.
     */
    public DpmJobHeaderRecord setJobId(UUID value) {
        set(0, value);
        // Returning this lets setters chain in one expression, for example new
        // DpmJobHeaderRecord().setJobId(id).setName(n). The set call of jOOQ also marks slot 0 as
        // changed, so the value is written on a later insert or update even when it is null.
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.job_id</code>.
     */
    public UUID getJobId() {
        // Reads slot 0 and casts it to UUID. The result is null when the slot was never set, as on
        // a record built with the no-argument constructor.
        return (UUID) get(0);
    }

    /**
     * Setter for <code>dpm_job_header.name</code>.
     */
    public DpmJobHeaderRecord setName(String value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.name</code>.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for <code>dpm_job_header.created</code>.
     */
    public DpmJobHeaderRecord setCreated(OffsetDateTime value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.created</code>.
     */
    public OffsetDateTime getCreated() {
        return (OffsetDateTime) get(2);
    }

    /**
     * Setter for <code>dpm_job_header.finished</code>.
     */
    public DpmJobHeaderRecord setFinished(OffsetDateTime value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.finished</code>.
     */
    public OffsetDateTime getFinished() {
        return (OffsetDateTime) get(3);
    }

    /**
     * Setter for <code>dpm_job_header.description</code>.
     */
    public DpmJobHeaderRecord setDescription(String value) {
        set(4, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.description</code>.
     */
    public String getDescription() {
        return (String) get(4);
    }

    /**
     * Setter for <code>dpm_job_header.priority</code>.
     */
    public DpmJobHeaderRecord setPriority(Integer value) {
        set(5, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.priority</code>.
     */
    public Integer getPriority() {
        // Priority is a boxed Integer, so an unset priority comes back as null, and unboxing it
        // into an int without a check throws NullPointerException.
        return (Integer) get(5);
    }

    /**
     * Setter for <code>dpm_job_header.username</code>.
     */
    public DpmJobHeaderRecord setUsername(String value) {
        set(6, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.username</code>.
     */
    public String getUsername() {
        return (String) get(6);
    }

    /**
     * Setter for <code>dpm_job_header.engine_id</code>.
     */
    public DpmJobHeaderRecord setEngineId(UUID value) {
        set(7, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.engine_id</code>.
     */
    public UUID getEngineId() {
        return (UUID) get(7);
    }

    /**
     * Setter for <code>dpm_job_header.status</code>.
     */
    public DpmJobHeaderRecord setStatus(String value) {
        set(8, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.status</code>.
     */
    public String getStatus() {
        // Status is held as plain text in slot 8, and nothing in this record limits which strings
        // are accepted.
        return (String) get(8);
    }

    /**
     * Setter for <code>dpm_job_header.handler</code>.
     */
    public DpmJobHeaderRecord setHandler(String value) {
        set(9, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.handler</code>.
     */
    public String getHandler() {
        return (String) get(9);
    }

    /**
     * Setter for <code>dpm_job_header.processing_type</code>.
     */
    public DpmJobHeaderRecord setProcessingType(String value) {
        set(10, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.processing_type</code>.
     */
    public String getProcessingType() {
        return (String) get(10);
    }

    /**
     * Setter for <code>dpm_job_header.constraints</code>.
     */
    public DpmJobHeaderRecord setConstraints(byte[] value) {
        set(11, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.constraints</code>.
     */
    public byte[] getConstraints() {
        // The array in slot 11 is returned as held. This class neither decodes nor checks its
        // contents.
        return (byte[]) get(11);
    }

    /**
     * Setter for <code>dpm_job_header.progress</code>.
     */
    public DpmJobHeaderRecord setProgress(Double value) {
        set(12, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.progress</code>.
     */
    public Double getProgress() {
        // Progress is a boxed Double and reads as null when unset, so arithmetic on it needs a
        // null check first.
        return (Double) get(12);
    }

    /**
     * Setter for <code>dpm_job_header.owner</code>.
     */
    public DpmJobHeaderRecord setOwner(String value) {
        set(13, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.owner</code>.
     */
    public String getOwner() {
        return (String) get(13);
    }

    /**
     * Setter for <code>dpm_job_header.correlation_id</code>.
     */
    public DpmJobHeaderRecord setCorrelationId(String value) {
        set(14, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.correlation_id</code>.
     */
    public String getCorrelationId() {
        return (String) get(14);
    }

    /**
     * Setter for <code>dpm_job_header.status_updated</code>.
     */
    public DpmJobHeaderRecord setStatusUpdated(OffsetDateTime value) {
        set(15, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.status_updated</code>.
     */
    public OffsetDateTime getStatusUpdated() {
        return (OffsetDateTime) get(15);
    }

    /**
     * Setter for <code>dpm_job_header.compress_results</code>.
     */
    public DpmJobHeaderRecord setCompressResults(Boolean value) {
        set(16, value);
        // Slot 16 is the last slot. The index here must stay one below the Row17 arity of
        // seventeen.
        return this;
    }

    /**
     * Getter for <code>dpm_job_header.compress_results</code>.
     */
    public Boolean getCompressResults() {
        // Returns a Boolean that is null when unset, so a condition on it must handle null before
        // unboxing.
        return (Boolean) get(16);
    }

    // -------------------------------------------------------------------------
    // Record17 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row17<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], Double, String, String, OffsetDateTime, Boolean> fieldsRow() {
        // Narrows the row from the superclass to Row17 so callers see the seventeen column types.
        // The cast relies on the bound table having exactly these seventeen fields in this order.
        return (Row17) super.fieldsRow();
    }

    @Override
    public Row17<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], Double, String, String, OffsetDateTime, Boolean> valuesRow() {
        // Applies the same narrowing to the row of the record's current values rather than the row
        // of column definitions.
        return (Row17) super.valuesRow();
    }

    public Field<UUID> field1() {
        // Positional accessors count from 1 while set and get count from 0, so field1 is the
        // JOB_ID column stored in slot 0. Each fieldN returns the shared column object of the
        // table constant, not a value.
        return DpmJobHeader.DPM_JOB_HEADER.JOB_ID;
    }

    public Field<String> field2() {
        return DpmJobHeader.DPM_JOB_HEADER.NAME;
    }

    public Field<OffsetDateTime> field3() {
        return DpmJobHeader.DPM_JOB_HEADER.CREATED;
    }

    public Field<OffsetDateTime> field4() {
        return DpmJobHeader.DPM_JOB_HEADER.FINISHED;
    }

    public Field<String> field5() {
        return DpmJobHeader.DPM_JOB_HEADER.DESCRIPTION;
    }

    public Field<Integer> field6() {
        return DpmJobHeader.DPM_JOB_HEADER.PRIORITY;
    }

    public Field<String> field7() {
        return DpmJobHeader.DPM_JOB_HEADER.USERNAME;
    }

    public Field<UUID> field8() {
        return DpmJobHeader.DPM_JOB_HEADER.ENGINE_ID;
    }

    public Field<String> field9() {
        return DpmJobHeader.DPM_JOB_HEADER.STATUS;
    }

    public Field<String> field10() {
        return DpmJobHeader.DPM_JOB_HEADER.HANDLER;
    }

    public Field<String> field11() {
        return DpmJobHeader.DPM_JOB_HEADER.PROCESSING_TYPE;
    }

    public Field<byte[]> field12() {
        // This shows the offset: field12 is CONSTRAINTS, whose value lives in slot 11 and is read
        // by getConstraints.
        return DpmJobHeader.DPM_JOB_HEADER.CONSTRAINTS;
    }

    public Field<Double> field13() {
        return DpmJobHeader.DPM_JOB_HEADER.PROGRESS;
    }

    public Field<String> field14() {
        return DpmJobHeader.DPM_JOB_HEADER.OWNER;
    }

    public Field<String> field15() {
        return DpmJobHeader.DPM_JOB_HEADER.CORRELATION_ID;
    }

    public Field<OffsetDateTime> field16() {
        return DpmJobHeader.DPM_JOB_HEADER.STATUS_UPDATED;
    }

    public Field<Boolean> field17() {
        return DpmJobHeader.DPM_JOB_HEADER.COMPRESS_RESULTS;
    }

    @Override
    public UUID component1() {
        // componentN and valueN both read through the named getter, so component1 and value1
        // always return the same slot 0 value.
        return getJobId();
    }

    @Override
    public String component2() {
        return getName();
    }

    @Override
    public OffsetDateTime component3() {
        return getCreated();
    }

    @Override
    public OffsetDateTime component4() {
        return getFinished();
    }

    @Override
    public String component5() {
        return getDescription();
    }

    @Override
    public Integer component6() {
        return getPriority();
    }

    @Override
    public String component7() {
        return getUsername();
    }

    @Override
    public UUID component8() {
        return getEngineId();
    }

    @Override
    public String component9() {
        return getStatus();
    }

    @Override
    public String component10() {
        return getHandler();
    }

    @Override
    public String component11() {
        return getProcessingType();
    }

    @Override
    public byte[] component12() {
        return getConstraints();
    }

    @Override
    public Double component13() {
        return getProgress();
    }

    @Override
    public String component14() {
        return getOwner();
    }

    @Override
    public String component15() {
        return getCorrelationId();
    }

    @Override
    public OffsetDateTime component16() {
        return getStatusUpdated();
    }

    @Override
    public Boolean component17() {
        return getCompressResults();
    }

    @Override
    public UUID value1() {
        // Each valueN getter forwards to the named getter. A change of slot index is therefore
        // made in the named accessor pair and in the full constructor, not here.
        return getJobId();
    }

    @Override
    public String value2() {
        return getName();
    }

    @Override
    public OffsetDateTime value3() {
        return getCreated();
    }

    @Override
    public OffsetDateTime value4() {
        return getFinished();
    }

    @Override
    public String value5() {
        return getDescription();
    }

    @Override
    public Integer value6() {
        return getPriority();
    }

    @Override
    public String value7() {
        return getUsername();
    }

    @Override
    public UUID value8() {
        return getEngineId();
    }

    @Override
    public String value9() {
        return getStatus();
    }

    @Override
    public String value10() {
        return getHandler();
    }

    @Override
    public String value11() {
        return getProcessingType();
    }

    @Override
    public byte[] value12() {
        return getConstraints();
    }

    @Override
    public Double value13() {
        return getProgress();
    }

    @Override
    public String value14() {
        return getOwner();
    }

    @Override
    public String value15() {
        return getCorrelationId();
    }

    @Override
    public OffsetDateTime value16() {
        return getStatusUpdated();
    }

    @Override
    public Boolean value17() {
        return getCompressResults();
    }

    @Override
    public DpmJobHeaderRecord value1(UUID value) {
        // Writes through setJobId, so the change-marking done by set applies here too, then
        // returns this for chaining.
        setJobId(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value2(String value) {
        setName(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value3(OffsetDateTime value) {
        setCreated(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value4(OffsetDateTime value) {
        setFinished(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value5(String value) {
        setDescription(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value6(Integer value) {
        // Same delegation pattern as value1. value6 maps to slot 5, priority, through setPriority.
        setPriority(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value7(String value) {
        setUsername(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value8(UUID value) {
        setEngineId(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value9(String value) {
        setStatus(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value10(String value) {
        setHandler(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value11(String value) {
        setProcessingType(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value12(byte[] value) {
        // value12 writes slot 11, constraints, which again shows the difference of one between
        // positional numbers and slot indexes.
        setConstraints(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value13(Double value) {
        setProgress(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value14(String value) {
        setOwner(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value15(String value) {
        setCorrelationId(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value16(OffsetDateTime value) {
        setStatusUpdated(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord value17(Boolean value) {
        setCompressResults(value);
        return this;
    }

    @Override
    public DpmJobHeaderRecord values(UUID value1, String value2, OffsetDateTime value3, OffsetDateTime value4, String value5, Integer value6, String value7, UUID value8, String value9, String value10, String value11, byte[] value12, Double value13, String value14, String value15, OffsetDateTime value16, Boolean value17) {
        // Sets all seventeen slots in parameter order by calling value1 to value17 one after
        // another. Each call marks its slot changed, so passing null clears that slot rather than
        // skipping it.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        value9(value9);
        value10(value10);
        value11(value11);
        value12(value12);
        value13(value13);
        value14(value14);
        value15(value15);
        value16(value16);
        // The order of these calls does not change the result, since each call writes a distinct
        // slot and none reads another.
        value17(value17);
        // Returns the same record so values(...) can be chained with further setters.
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached DpmJobHeaderRecord
     */
    public DpmJobHeaderRecord() {
        // Passing the table constant gives the record its seventeen fields. Every slot then starts
        // as null until something sets it.
        super(DpmJobHeader.DPM_JOB_HEADER);
    }

    /**
     * Create a detached, initialised DpmJobHeaderRecord
     */
    public DpmJobHeaderRecord(UUID jobId, String name, OffsetDateTime created, OffsetDateTime finished, String description, Integer priority, String username, UUID engineId, String status, String handler, String processingType, byte[] constraints, Double progress, String owner, String correlationId, OffsetDateTime statusUpdated, Boolean compressResults) {
        // Binds to the same table constant as the no-argument constructor, so both kinds of record
        // share one field layout.
        super(DpmJobHeader.DPM_JOB_HEADER);

        set(0, jobId);
        set(1, name);
        set(2, created);
        set(3, finished);
        set(4, description);
        set(5, priority);
        set(6, username);
        set(7, engineId);
        set(8, status);
        set(9, handler);
        set(10, processingType);
        set(11, constraints);
        set(12, progress);
        set(13, owner);
        set(14, correlationId);
        set(15, statusUpdated);
        set(16, compressResults);
    }
}
