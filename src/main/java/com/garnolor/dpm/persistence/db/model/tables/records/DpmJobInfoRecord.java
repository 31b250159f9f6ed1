/*
 * Holds one row of the dpm.dpm_job_info table as a jOOQ updatable record with 22 typed slots,
 * numbered 0 to 21. Each named getter and setter reads or writes one slot by position through the
 * inherited get and set. The Record22 methods fieldN, valueN and componentN map a one-based N onto
 * slot N-1, and the last two go through the named getters and setters. Writes go through set(), so
 * jOOQ records which columns changed, and a later store() uses those flags to build its insert or
 * update. A record made by either constructor is detached, so it needs a configuration attached
 * before it can be stored.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobInfo;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record22;
import org.jooq.Row22;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The 22 type arguments give the Java type of each slot in order, from a UUID at slot 0 to a byte
 * array at slot 21. The getter casts, the fieldN types and the values() parameter list all follow
 * this same order.
 */
public class DpmJobInfoRecord extends UpdatableRecordImpl<DpmJobInfoRecord> implements Record22<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], byte[], byte[], byte[], Double, String, String, OffsetDateTime, Boolean, String, byte[]> {

    /**
     * jOOQ records are Serializable, and Java compares this fixed value when it reads a serialized
     * record back. Changing it makes records serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -771587305;

    /**
     * Setter for {@code dpm.dpm_job_info.job_id}.
     */
    public DpmJobInfoRecord setJobId(UUID value) {
        set(0, value);
        // Returning the same record lets calls chain: new
        // DpmJobInfoRecord().setJobId(id).setName(n) fills slots 0 and 1 on one object.
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.job_id}.
     */
    public UUID getJobId() {
        // Reads slot 0 and casts it. A fresh record holds null in every slot until a setter or a
        // fetch fills it.
        return (UUID) get(0);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.name}.
     */
    public DpmJobInfoRecord setName(String value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.name}.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.created}.
     */
    public DpmJobInfoRecord setCreated(OffsetDateTime value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.created}.
     */
    public OffsetDateTime getCreated() {
        return (OffsetDateTime) get(2);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.finished}.
     */
    public DpmJobInfoRecord setFinished(OffsetDateTime value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.finished}.
     */
    public OffsetDateTime getFinished() {
        // Null on a fresh record. Nothing in this class ties finished to created or to status, so
        // callers must keep any ordering between them.
        return (OffsetDateTime) get(3);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.description}.
     */
    public DpmJobInfoRecord setDescription(String value) {
        set(4, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.description}.
     */
    public String getDescription() {
        return (String) get(4);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.priority}.
     */
    public DpmJobInfoRecord setPriority(Integer value) {
        set(5, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.priority}.
     */
    public Integer getPriority() {
        // Priority comes back boxed and may be null, so assigning it straight to an int throws a
        // NullPointerException when slot 5 was never set.
        return (Integer) get(5);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.username}.
     */
    public DpmJobInfoRecord setUsername(String value) {
        set(6, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.username}.
     */
    public String getUsername() {
        return (String) get(6);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.engine_id}.
     */
    public DpmJobInfoRecord setEngineId(UUID value) {
        set(7, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.engine_id}.
     */
    public UUID getEngineId() {
        // Slot 7 is the second UUID column. setJobId and setEngineId take the same type, so
        // passing one id where the other belongs compiles without complaint.
        return (UUID) get(7);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.status}.
     */
    public DpmJobInfoRecord setStatus(String value) {
        set(8, value);
        // Only slot 8 changes here. The status_updated timestamp at slot 18 has to be set
        // separately if it should move with the status.
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.status}.
     */
    public String getStatus() {
        return (String) get(8);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.handler}.
     */
    public DpmJobInfoRecord setHandler(String value) {
        set(9, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.handler}.
     */
    public String getHandler() {
        return (String) get(9);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.processing_type}.
     */
    public DpmJobInfoRecord setProcessingType(String value) {
        set(10, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.processing_type}.
     */
    public String getProcessingType() {
        return (String) get(10);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.constraints}.
     */
    public DpmJobInfoRecord setConstraints(byte[] value) {
        set(11, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.constraints}.
     */
    public byte[] getConstraints() {
        // Editing the array returned here does not mark slot 11 as changed. To have store() write
        // new bytes, pass an array to setConstraints, which goes through set(). The same holds for
        // the other byte-array getters.
        return (byte[]) get(11);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.job_data}.
     */
    public DpmJobInfoRecord setJobData(byte[] value) {
        set(12, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.job_data}.
     */
    public byte[] getJobData() {
        return (byte[]) get(12);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.engine_job_data}.
     */
    public DpmJobInfoRecord setEngineJobData(byte[] value) {
        set(13, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.engine_job_data}.
     */
    public byte[] getEngineJobData() {
        return (byte[]) get(13);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.plugin_job_data}.
     */
    public DpmJobInfoRecord setPluginJobData(byte[] value) {
        set(14, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.plugin_job_data}.
     */
    public byte[] getPluginJobData() {
        return (byte[]) get(14);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.progress}.
     */
    public DpmJobInfoRecord setProgress(Double value) {
        set(15, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.progress}.
     */
    public Double getProgress() {
        // Progress is a boxed Double that stays null until set, so unboxing it for arithmetic
        // needs a null check first.
        return (Double) get(15);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.owner}.
     */
    public DpmJobInfoRecord setOwner(String value) {
        set(16, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.owner}.
     */
    public String getOwner() {
        return (String) get(16);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.correlation_id}.
     */
    public DpmJobInfoRecord setCorrelationId(String value) {
        set(17, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.correlation_id}.
     */
    public String getCorrelationId() {
        return (String) get(17);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.status_updated}.
     */
    public DpmJobInfoRecord setStatusUpdated(OffsetDateTime value) {
        set(18, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.status_updated}.
     */
    public OffsetDateTime getStatusUpdated() {
        return (OffsetDateTime) get(18);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.compress_results}.
     */
    public DpmJobInfoRecord setCompressResults(Boolean value) {
        set(19, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.compress_results}.
     */
    public Boolean getCompressResults() {
        // This Boolean may be null, so using it directly as an if condition throws a
        // NullPointerException when slot 19 holds no value.
        return (Boolean) get(19);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.context_properties}.
     */
    public DpmJobInfoRecord setContextProperties(String value) {
        set(20, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.context_properties}.
     */
    public String getContextProperties() {
        // The two property columns differ in type: context_properties is read as a String, while
        // properties at slot 21 is a byte array.
        return (String) get(20);
    }

    /**
     * Setter for {@code dpm.dpm_job_info.properties}.
     */
    public DpmJobInfoRecord setProperties(byte[] value) {
        set(21, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_info.properties}.
     */
    public byte[] getProperties() {
        return (byte[]) get(21);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<UUID> key() {
        // Narrows the inherited key to a one-column UUID record. jOOQ's refresh() and delete()
        // find the stored row through this key, so it must be filled before they can address that
        // row.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record22 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row22<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], byte[], byte[], byte[], Double, String, String, OffsetDateTime, Boolean, String, byte[]> fieldsRow() {
        // Exposes the 22 column references as one typed row in slot order, for row-value
        // expressions such as comparisons over several columns at once.
        return (Row22) super.fieldsRow();
    }

    @Override
    public Row22<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], byte[], byte[], byte[], Double, String, String, OffsetDateTime, Boolean, String, byte[]> valuesRow() {
        // Has the same shape as fieldsRow, but carries the record's current values instead of the
        // column references.
        return (Row22) super.valuesRow();
    }

    /**
     * Each fieldN returns the table column at slot N-1. So field1 is job_id, the column that
     * setJobId writes with set(0).
     */
    public Field<UUID> field1() {
        return DpmJobInfo.DPM_JOB_INFO.JOB_ID;
    }

    public Field<String> field2() {
        return DpmJobInfo.DPM_JOB_INFO.NAME;
    }

    public Field<OffsetDateTime> field3() {
        return DpmJobInfo.DPM_JOB_INFO.CREATED;
    }

    public Field<OffsetDateTime> field4() {
        return DpmJobInfo.DPM_JOB_INFO.FINISHED;
    }

    public Field<String> field5() {
        return DpmJobInfo.DPM_JOB_INFO.DESCRIPTION;
    }

    public Field<Integer> field6() {
        return DpmJobInfo.DPM_JOB_INFO.PRIORITY;
    }

    public Field<String> field7() {
        return DpmJobInfo.DPM_JOB_INFO.USERNAME;
    }

    public Field<UUID> field8() {
        return DpmJobInfo.DPM_JOB_INFO.ENGINE_ID;
    }

    public Field<String> field9() {
        return DpmJobInfo.DPM_JOB_INFO.STATUS;
    }

    public Field<String> field10() {
        return DpmJobInfo.DPM_JOB_INFO.HANDLER;
    }

    public Field<String> field11() {
        return DpmJobInfo.DPM_JOB_INFO.PROCESSING_TYPE;
    }

    /**
     * Fields 12 through 15 are the four consecutive byte-array columns, slots 11 to 14.
     */
    public Field<byte[]> field12() {
        return DpmJobInfo.DPM_JOB_INFO.CONSTRAINTS;
    }

    public Field<byte[]> field13() {
        return DpmJobInfo.DPM_JOB_INFO.JOB_DATA;
    }

    public Field<byte[]> field14() {
        return DpmJobInfo.DPM_JOB_INFO.ENGINE_JOB_DATA;
    }

    public Field<byte[]> field15() {
        return DpmJobInfo.DPM_JOB_INFO.PLUGIN_JOB_DATA;
    }

    public Field<Double> field16() {
        return DpmJobInfo.DPM_JOB_INFO.PROGRESS;
    }

    public Field<String> field17() {
        return DpmJobInfo.DPM_JOB_INFO.OWNER;
    }

    public Field<String> field18() {
        return DpmJobInfo.DPM_JOB_INFO.CORRELATION_ID;
    }

    public Field<OffsetDateTime> field19() {
        return DpmJobInfo.DPM_JOB_INFO.STATUS_UPDATED;
    }

    public Field<Boolean> field20() {
        return DpmJobInfo.DPM_JOB_INFO.COMPRESS_RESULTS;
    }

    public Field<String> field21() {
        return DpmJobInfo.DPM_JOB_INFO.CONTEXT_PROPERTIES;
    }

    /**
     * The last mapping: field22 is the properties column at slot 21, the highest index the
     * constructor sets.
     */
    public Field<byte[]> field22() {
        return DpmJobInfo.DPM_JOB_INFO.PROPERTIES;
    }

    /**
     * componentN returns the same value as valueN by calling the named getter. Both therefore
     * share the getter's cast and return null for unset slots.
     */
    @Override
    public UUID component1() {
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
    public byte[] component13() {
        return getJobData();
    }

    @Override
    public byte[] component14() {
        return getEngineJobData();
    }

    @Override
    public byte[] component15() {
        return getPluginJobData();
    }

    @Override
    public Double component16() {
        return getProgress();
    }

    @Override
    public String component17() {
        return getOwner();
    }

    @Override
    public String component18() {
        return getCorrelationId();
    }

    @Override
    public OffsetDateTime component19() {
        return getStatusUpdated();
    }

    @Override
    public Boolean component20() {
        return getCompressResults();
    }

    @Override
    public String component21() {
        return getContextProperties();
    }

    @Override
    public byte[] component22() {
        return getProperties();
    }

    /**
     * valueN() goes through the named getter rather than get() directly, so a change to a getter
     * also changes what valueN and componentN return.
     */
    @Override
    public UUID value1() {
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
    public byte[] value13() {
        return getJobData();
    }

    @Override
    public byte[] value14() {
        return getEngineJobData();
    }

    @Override
    public byte[] value15() {
        return getPluginJobData();
    }

    @Override
    public Double value16() {
        return getProgress();
    }

    @Override
    public String value17() {
        return getOwner();
    }

    @Override
    public String value18() {
        return getCorrelationId();
    }

    @Override
    public OffsetDateTime value19() {
        return getStatusUpdated();
    }

    @Override
    public Boolean value20() {
        return getCompressResults();
    }

    @Override
    public String value21() {
        return getContextProperties();
    }

    @Override
    public byte[] value22() {
        return getProperties();
    }

    /**
     * The setter's own return value is dropped because it is this same record, which is returned
     * for chaining.
     */
    @Override
    public DpmJobInfoRecord value1(UUID value) {
        setJobId(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value2(String value) {
        setName(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value3(OffsetDateTime value) {
        setCreated(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value4(OffsetDateTime value) {
        setFinished(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value5(String value) {
        setDescription(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value6(Integer value) {
        setPriority(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value7(String value) {
        setUsername(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value8(UUID value) {
        setEngineId(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value9(String value) {
        setStatus(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value10(String value) {
        setHandler(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value11(String value) {
        setProcessingType(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value12(byte[] value) {
        setConstraints(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value13(byte[] value) {
        setJobData(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value14(byte[] value) {
        setEngineJobData(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value15(byte[] value) {
        setPluginJobData(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value16(Double value) {
        setProgress(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value17(String value) {
        setOwner(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value18(String value) {
        setCorrelationId(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value19(OffsetDateTime value) {
        setStatusUpdated(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value20(Boolean value) {
        setCompressResults(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value21(String value) {
        setContextProperties(value);
        return this;
    }

    @Override
    public DpmJobInfoRecord value22(byte[] value) {
        setProperties(value);
        return this;
    }

    /**
     * Assigns all 22 slots in argument order through value1 to value22, each passing through the
     * named setter and set(). The changed flags end up as they would after 22 separate setter
     * calls. The argument order must match the Record22 type order.
     */
    @Override
    public DpmJobInfoRecord values(UUID value1, String value2, OffsetDateTime value3, OffsetDateTime value4, String value5, Integer value6, String value7, UUID value8, String value9, String value10, String value11, byte[] value12, byte[] value13, byte[] value14, byte[] value15, Double value16, String value17, String value18, OffsetDateTime value19, Boolean value20, String value21, byte[] value22) {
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
        value17(value17);
        value18(value18);
        value19(value19);
        value20(value20);
        value21(value21);
        value22(value22);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached DpmJobInfoRecord
     */
    public DpmJobInfoRecord() {
        // Binds the record to the dpm_job_info table object, which supplies its field list and
        // key. Every slot starts null, and no configuration is attached.
        super(DpmJobInfo.DPM_JOB_INFO);
    }

    /**
     * Create a detached, initialised DpmJobInfoRecord
     */
    public DpmJobInfoRecord(UUID jobId, String name, OffsetDateTime created, OffsetDateTime finished, String description, Integer priority, String username, UUID engineId, String status, String handler, String processingType, byte[] constraints, byte[] jobData, byte[] engineJobData, byte[] pluginJobData, Double progress, String owner, String correlationId, OffsetDateTime statusUpdated, Boolean compressResults, String contextProperties, byte[] properties) {
        // Writes the arguments to slots 0 to 21 in parameter order, without going through the
        // named setters. For example, the twelfth argument, constraints, lands in slot 11 and is
        // read back by getConstraints. Reordering parameters without changing the indices would
        // put values in the wrong columns.
        super(DpmJobInfo.DPM_JOB_INFO);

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
        set(12, jobData);
        set(13, engineJobData);
        set(14, pluginJobData);
        set(15, progress);
        set(16, owner);
        set(17, correlationId);
        set(18, statusUpdated);
        set(19, compressResults);
        set(20, contextProperties);
        set(21, properties);
    }
}
