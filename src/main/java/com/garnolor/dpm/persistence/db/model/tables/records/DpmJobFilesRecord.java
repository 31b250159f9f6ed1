/*
 * Holds one row of the dpm_job_files table as a mutable jOOQ record with four positional values: a
 * job UUID, a name, an Integer size and a byte-array payload. The named setters and getters fix
 * the index for each column, and the Record4 valueN, componentN and values methods delegate to
 * them. The key typed UUID then String identifies the row for inherited updates and deletes.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles;

import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Inherits store, update, delete and refresh from UpdatableRecordImpl; the suppressed warnings
 * cover the raw casts below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobFilesRecord extends UpdatableRecordImpl<DpmJobFilesRecord> implements Record4<UUID, String, Integer, byte[]> {

    // Serialization version of this class; changing it breaks deserialization of instances written
    // earlier.
    private static final long serialVersionUID = -1448086821;

    /**
     * Setter for <code>dpm_job_files.job_id</code>.
     */
    public DpmJobFilesRecord setJobId(UUID value) {
        set(0, value);
        // Returns this so calls chain, e.g. setJobId(id).setName("a"); the index is flagged as
        // changed for store.
        return this;
    }

    /**
     * Getter for <code>dpm_job_files.job_id</code>.
     */
    public UUID getJobId() {
        return (UUID) get(0);
    }

    /**
     * Setter for <code>dpm_job_files.name</code>.
     */
    public DpmJobFilesRecord setName(String value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_files.name</code>.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for <code>dpm_job_files.size</code>.
     */
    public DpmJobFilesRecord setSize(Integer value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_files.size</code>.
     */
    public Integer getSize() {
        // Size is its own column at index 2 and is returned as set; an unset size reads as null.
        return (Integer) get(2);
    }

    /**
     * Setter for <code>dpm_job_files.data</code>.
     */
    public DpmJobFilesRecord setData(byte[] value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for <code>dpm_job_files.data</code>.
     */
    public byte[] getData() {
        // The payload is read from index 3 with a cast; an unset value gives null.
        return (byte[]) get(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<UUID, String> key() {
        // The key has two parts, typed UUID then String; the cast is unchecked, so a mismatch
        // surfaces only as a ClassCastException where the values are read.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<UUID, String, Integer, byte[]> fieldsRow() {
        // The Row4 type arguments must follow indices 0 to 3, since the raw cast does not check
        // them.
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<UUID, String, Integer, byte[]> valuesRow() {
        return (Row4) super.valuesRow();
    }

    // field1 to field4 map to indices 0 to 3, starting with job_id at index 0.
    public Field<UUID> field1() {
        return DpmJobFiles.DPM_JOB_FILES.JOB_ID;
    }

    public Field<String> field2() {
        return DpmJobFiles.DPM_JOB_FILES.NAME;
    }

    public Field<Integer> field3() {
        return DpmJobFiles.DPM_JOB_FILES.SIZE;
    }

    public Field<byte[]> field4() {
        return DpmJobFiles.DPM_JOB_FILES.DATA;
    }

    // componentN returns the same value as valueN, e.g. component2 returns getName.
    @Override
    public UUID component1() {
        return getJobId();
    }

    @Override
    public String component2() {
        return getName();
    }

    @Override
    public Integer component3() {
        return getSize();
    }

    @Override
    public byte[] component4() {
        return getData();
    }

    // Positions are 1-based, so value3 reads index 2, the size.
    @Override
    public UUID value1() {
        return getJobId();
    }

    @Override
    public String value2() {
        return getName();
    }

    @Override
    public Integer value3() {
        return getSize();
    }

    @Override
    public byte[] value4() {
        return getData();
    }

    // Goes through setJobId, so index 0 is flagged as changed just as with a direct call.
    @Override
    public DpmJobFilesRecord value1(UUID value) {
        setJobId(value);
        return this;
    }

    @Override
    public DpmJobFilesRecord value2(String value) {
        setName(value);
        return this;
    }

    @Override
    public DpmJobFilesRecord value3(Integer value) {
        setSize(value);
        return this;
    }

    @Override
    public DpmJobFilesRecord value4(byte[] value) {
        setData(value);
        return this;
    }

    // Sets the four values in order; a null argument overwrites any earlier value with null.
    @Override
    public DpmJobFilesRecord values(UUID value1, String value2, Integer value3, byte[] value4) {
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
     * Create a detached DpmJobFilesRecord
     */
    public DpmJobFilesRecord() {
        // All four values start as null, with no configuration attached.
        super(DpmJobFiles.DPM_JOB_FILES);
    }

    /**
     * Create a detached, initialised DpmJobFilesRecord
     */
    public DpmJobFilesRecord(UUID jobId, String name, Integer size, byte[] data) {
        // Sets indices 0 to 3 in Record4 order, each flagged as changed for a later store.
        super(DpmJobFiles.DPM_JOB_FILES);

        set(0, jobId);
        set(1, name);
        set(2, size);
        set(3, data);
    }
}
