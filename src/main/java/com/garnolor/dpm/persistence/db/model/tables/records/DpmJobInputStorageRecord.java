/*
 * Holds one row of dpm.dpm_job_input_storage as a jOOQ updatable record with four slots: two
 * UUIDs, a string and a timestamp. Named getters and setters read and write by slot. The Record4
 * methods fieldN, valueN and componentN map N onto slot N-1 through those accessors. Writes go
 * through set(), so jOOQ tracks which columns a later store() must write. The key is a single UUID
 * column.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorage;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

public class DpmJobInputStorageRecord extends UpdatableRecordImpl<DpmJobInputStorageRecord> implements Record4<UUID, UUID, String, OffsetDateTime> {

    private static final long serialVersionUID = 646328885;

    /**
     * Setter for {@code dpm.dpm_job_input_storage.storage_id}.
     */
    public DpmJobInputStorageRecord setStorageId(UUID value) {
        set(0, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage.storage_id}.
     */
    public UUID getStorageId() {
        return (UUID) get(0);
    }

    /**
     * Setter for {@code dpm.dpm_job_input_storage.job_id}.
     */
    public DpmJobInputStorageRecord setJobId(UUID value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage.job_id}.
     */
    public UUID getJobId() {
        // job_id sits at slot 1, after storage_id. Both are UUIDs, so a call such as
        // setStorageId(jobId) compiles and stores the wrong id.
        return (UUID) get(1);
    }

    /**
     * Setter for {@code dpm.dpm_job_input_storage.owner}.
     */
    public DpmJobInputStorageRecord setOwner(String value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage.owner}.
     */
    public String getOwner() {
        return (String) get(2);
    }

    /**
     * Setter for {@code dpm.dpm_job_input_storage.created}.
     */
    public DpmJobInputStorageRecord setCreated(OffsetDateTime value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage.created}.
     */
    public OffsetDateTime getCreated() {
        // Null until set. Nothing in this class fills created automatically, so an insert from a
        // record where it was never set does not supply it.
        return (OffsetDateTime) get(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<UUID> key() {
        // Narrows the inherited key to a one-column UUID record. refresh() and delete() locate the
        // stored row by this single value.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<UUID, UUID, String, OffsetDateTime> fieldsRow() {
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<UUID, UUID, String, OffsetDateTime> valuesRow() {
        return (Row4) super.valuesRow();
    }

    /**
     * field1 to field4 return the columns at slots 0 to 3, matching the getter order.
     */
    public Field<UUID> field1() {
        return DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.STORAGE_ID;
    }

    public Field<UUID> field2() {
        return DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.JOB_ID;
    }

    public Field<String> field3() {
        return DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.OWNER;
    }

    public Field<OffsetDateTime> field4() {
        return DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.CREATED;
    }

    @Override
    public UUID component1() {
        return getStorageId();
    }

    @Override
    public UUID component2() {
        return getJobId();
    }

    @Override
    public String component3() {
        return getOwner();
    }

    @Override
    public OffsetDateTime component4() {
        return getCreated();
    }

    @Override
    public UUID value1() {
        return getStorageId();
    }

    @Override
    public UUID value2() {
        return getJobId();
    }

    @Override
    public String value3() {
        return getOwner();
    }

    @Override
    public OffsetDateTime value4() {
        return getCreated();
    }

    @Override
    public DpmJobInputStorageRecord value1(UUID value) {
        setStorageId(value);
        return this;
    }

    @Override
    public DpmJobInputStorageRecord value2(UUID value) {
        setJobId(value);
        return this;
    }

    @Override
    public DpmJobInputStorageRecord value3(String value) {
        setOwner(value);
        return this;
    }

    @Override
    public DpmJobInputStorageRecord value4(OffsetDateTime value) {
        setCreated(value);
        return this;
    }

    @Override
    public DpmJobInputStorageRecord values(UUID value1, UUID value2, String value3, OffsetDateTime value4) {
        // Sets all four slots in order through the named setters. The first two arguments are both
        // UUIDs, so their order is not checked by the compiler.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached DpmJobInputStorageRecord
     */
    public DpmJobInputStorageRecord() {
        // Creates a detached record bound to the table, with all four slots null.
        super(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE);
    }

    /**
     * Create a detached, initialised DpmJobInputStorageRecord
     */
    public DpmJobInputStorageRecord(UUID storageId, UUID jobId, String owner, OffsetDateTime created) {
        // For example, new DpmJobInputStorageRecord(s, j, o, t) puts s in slot 0 and j in slot 1.
        // Because both are UUIDs, the constructor cannot catch a swapped pair.
        super(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE);

        set(0, storageId);
        set(1, jobId);
        set(2, owner);
        set(3, created);
    }
}
