/*
 * Holds one row of dpm.dpm_job_input_storage_files as a jOOQ updatable record with three slots: a
 * UUID at slot 0, then two strings. Named getters and setters read and write by slot. The Record3
 * methods fieldN, valueN and componentN map N onto slot N-1, and valueN and componentN go through
 * the named getters and setters. The primary key spans two columns, so a stored row is identified
 * by a UUID and a string together.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorageFiles;

import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record3;
import org.jooq.Row3;
import org.jooq.impl.UpdatableRecordImpl;

public class DpmJobInputStorageFilesRecord extends UpdatableRecordImpl<DpmJobInputStorageFilesRecord> implements Record3<UUID, String, String> {

    private static final long serialVersionUID = 1834037952;

    /**
     * Setter for {@code dpm.dpm_job_input_storage_files.storage_id}.
     */
    public DpmJobInputStorageFilesRecord setStorageId(UUID value) {
        set(0, value);
        // Returns the record so setters can be chained.
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage_files.storage_id}.
     */
    public UUID getStorageId() {
        return (UUID) get(0);
    }

    /**
     * Setter for {@code dpm.dpm_job_input_storage_files.name}.
     */
    public DpmJobInputStorageFilesRecord setName(String value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage_files.name}.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for {@code dpm.dpm_job_input_storage_files.link}.
     */
    public DpmJobInputStorageFilesRecord setLink(String value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for {@code dpm.dpm_job_input_storage_files.link}.
     */
    public String getLink() {
        return (String) get(2);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<UUID, String> key() {
        // The key is a two-part record of a UUID and a String. Refresh and delete match on both
        // values, so a row is addressed by the pair and not by the UUID alone.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record3 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row3<UUID, String, String> fieldsRow() {
        return (Row3) super.fieldsRow();
    }

    @Override
    public Row3<UUID, String, String> valuesRow() {
        return (Row3) super.valuesRow();
    }

    /**
     * field1 to field3 return the columns at slots 0 to 2, in the same order the getters use.
     */
    public Field<UUID> field1() {
        return DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.STORAGE_ID;
    }

    public Field<String> field2() {
        return DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.NAME;
    }

    public Field<String> field3() {
        return DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.LINK;
    }

    @Override
    public UUID component1() {
        return getStorageId();
    }

    @Override
    public String component2() {
        return getName();
    }

    @Override
    public String component3() {
        return getLink();
    }

    @Override
    public UUID value1() {
        return getStorageId();
    }

    @Override
    public String value2() {
        return getName();
    }

    @Override
    public String value3() {
        return getLink();
    }

    @Override
    public DpmJobInputStorageFilesRecord value1(UUID value) {
        setStorageId(value);
        return this;
    }

    @Override
    public DpmJobInputStorageFilesRecord value2(String value) {
        setName(value);
        return this;
    }

    @Override
    public DpmJobInputStorageFilesRecord value3(String value) {
        setLink(value);
        return this;
    }

    @Override
    public DpmJobInputStorageFilesRecord values(UUID value1, String value2, String value3) {
        // Fills the three slots in order through the named setters. Swapping value2 and value3
        // still compiles, because both are strings.
        value1(value1);
        value2(value2);
        value3(value3);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached DpmJobInputStorageFilesRecord
     */
    public DpmJobInputStorageFilesRecord() {
        // Creates a detached record bound to the table, with all three slots null.
        super(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES);
    }

    /**
     * Create a detached, initialised DpmJobInputStorageFilesRecord
     */
    public DpmJobInputStorageFilesRecord(UUID storageId, String name, String link) {
        // Arguments land in slots 0, 1 and 2. Because name and link are both String, passing them
        // in the wrong order compiles and silently swaps the two columns.
        super(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES);

        set(0, storageId);
        set(1, name);
        set(2, link);
    }
}
