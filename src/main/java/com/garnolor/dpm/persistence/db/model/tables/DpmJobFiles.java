/*
 * Describes the DPM_JOB_FILES table to jOOQ. Each row holds a job UUID, a file name, an integer
 * size and the binary contents. Besides the usual alias, rename and path constructors around the
 * static DPM_JOB_FILES base, this table declares an outgoing foreign key, CONSTRAINT_66, through
 * getReferences. dpmJobInfo() uses that key to step from a file row to its DpmJobInfo table
 * reference, and fieldsRow exposes the four columns as a Row4.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobFilesRecord;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row4;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * All four columns are declared nullable(false). SIZE is an INTEGER held as Integer, so it cannot
 * exceed Integer.MAX_VALUE. NAME is a VARCHAR whose length is Integer.MAX_VALUE, and DATA is a
 * BLOB read as byte[].
 */
public class DpmJobFiles extends TableImpl<DpmJobFilesRecord> {

    /**
     * Serialization version constant for this table class.
     */
    private static final long serialVersionUID = -291900355;

    /**
     * The reference instance of <code>DEFAULT_SCHEMA.DPM_JOB_FILES</code>
     */
    public static final DpmJobFiles DPM_JOB_FILES = new DpmJobFiles();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobFilesRecord> getRecordType() {
        // Record class that jOOQ fills with the four column values.
        return DpmJobFilesRecord.class;
    }

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_JOB_FILES.JOB_ID</code>.
     */
    public final TableField<DpmJobFilesRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_JOB_FILES.NAME</code>.
     */
    public final TableField<DpmJobFilesRecord, String> NAME = createField(DSL.name("NAME"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_JOB_FILES.SIZE</code>.
     */
    public final TableField<DpmJobFilesRecord, Integer> SIZE = createField(DSL.name("SIZE"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_JOB_FILES.DATA</code>.
     */
    public final TableField<DpmJobFilesRecord, byte[]> DATA = createField(DSL.name("DATA"), SQLDataType.BLOB.nullable(false), this, "");

    /**
     * Create a <code>DEFAULT_SCHEMA.DPM_JOB_FILES</code> table reference
     */
    public DpmJobFiles() {
        // The table itself: a null aliased table means this is not an alias. The static instance
        // is created this way.
        this(DSL.name("DPM_JOB_FILES"), null);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_JOB_FILES</code> table reference
     */
    public DpmJobFiles(String alias) {
        // Aliases the static base, so the table can appear more than once in a query.
        this(DSL.name(alias), DPM_JOB_FILES);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_JOB_FILES</code> table reference
     */
    public DpmJobFiles(Name alias) {
        this(alias, DPM_JOB_FILES);
    }

    private DpmJobFiles(Name alias, Table<DpmJobFilesRecord> aliased) {
        // A null parameter array, since the table takes no arguments.
        this(alias, aliased, null);
    }

    private DpmJobFiles(Name alias, Table<DpmJobFilesRecord> aliased, Field<?>[] parameters) {
        // getSchema supplies the schema, so null is passed here. The options mark an ordinary
        // table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> DpmJobFiles(Table<O> child, ForeignKey<O, DpmJobFilesRecord> key) {
        // Lets a referencing table reach DPM_JOB_FILES through a foreign key.
        super(child, key, DPM_JOB_FILES);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmJobFilesRecord> getPrimaryKey() {
        // Key that jOOQ uses to find the row of a DpmJobFilesRecord on store, update or delete.
        return Keys.CONSTRAINT_6;
    }

    @Override
    public List<UniqueKey<DpmJobFilesRecord>> getKeys() {
        // The primary key is the only unique key listed.
        return Arrays.<UniqueKey<DpmJobFilesRecord>>asList(Keys.CONSTRAINT_6);
    }

    @Override
    public List<ForeignKey<DpmJobFilesRecord, ?>> getReferences() {
        // CONSTRAINT_66 is the only foreign key this table reports. It is the same key that
        // dpmJobInfo() follows.
        return Arrays.<ForeignKey<DpmJobFilesRecord, ?>>asList(Keys.CONSTRAINT_66);
    }

    public DpmJobInfo dpmJobInfo() {
        // Each call builds a new DpmJobInfo reference with this table as the child and
        // CONSTRAINT_66 as the key. A query that uses its columns lets jOOQ derive the join from
        // that key.
        return new DpmJobInfo(this, Keys.CONSTRAINT_66);
    }

    @Override
    public DpmJobFiles as(String alias) {
        // Wraps this reference, so aliasing an alias keeps its current base.
        return new DpmJobFiles(DSL.name(alias), this);
    }

    @Override
    public DpmJobFiles as(Name alias) {
        return new DpmJobFiles(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobFiles rename(String name) {
        // Gives a standalone table with the same four columns under the new name.
        return new DpmJobFiles(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobFiles rename(Name name) {
        return new DpmJobFiles(name, null);
    }

    // -------------------------------------------------------------------------
    // Row4 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row4<UUID, String, Integer, byte[]> fieldsRow() {
        // The cast is valid while the columns stay declared in the order UUID, String, Integer,
        // byte[].
        return (Row4) super.fieldsRow();
    }
}
