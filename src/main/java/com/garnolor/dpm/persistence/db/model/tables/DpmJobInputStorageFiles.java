/*
 * Describes the DPM_JOB_INPUT_STORAGE_FILES table to jOOQ so queries can use typed columns: a
 * non-null UUID STORAGE_ID plus non-null NAME and LINK strings whose VARCHAR length 2147483647 is
 * Integer.MAX_VALUE, so they are effectively unbounded. The static instance
 * DPM_JOB_INPUT_STORAGE_FILES stands for the table under its own name. The alias constructors and
 * as() wrap a table under another name, while rename() builds a table with new name and the same
 * columns. The single foreign key lets dpmJobInputStorage() walk to DPM_JOB_INPUT_STORAGE for
 * implicit joins.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInputStorageFilesRecord;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row3;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInputStorageFiles extends TableImpl<DpmJobInputStorageFilesRecord> {

    // TableImpl instances are serializable, and this fixed UID keeps serialized forms compatible
    // only while it stays unchanged.
    private static final long serialVersionUID = 125580820L;

    /**
     * The reference instance of <code>DPM_JOB_INPUT_STORAGE_FILES</code>
     */
    public static final DpmJobInputStorageFiles DPM_JOB_INPUT_STORAGE_FILES = new DpmJobInputStorageFiles();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobInputStorageFilesRecord> getRecordType() {
        return DpmJobInputStorageFilesRecord.class;
    }

    /**
     * The column <code>DPM_JOB_INPUT_STORAGE_FILES.STORAGE_ID</code>.
     */
    public final TableField<DpmJobInputStorageFilesRecord, UUID> STORAGE_ID = createField(DSL.name("STORAGE_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_INPUT_STORAGE_FILES.NAME</code>.
     */
    public final TableField<DpmJobInputStorageFilesRecord, String> NAME = createField(DSL.name("NAME"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_INPUT_STORAGE_FILES.LINK</code>.
     */
    public final TableField<DpmJobInputStorageFilesRecord, String> LINK = createField(DSL.name("LINK"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    private DpmJobInputStorageFiles(Name alias, Table<DpmJobInputStorageFilesRecord> aliased) {
        // No constructor in this class passes parameters, so every path reaches the superclass
        // with parameters left null.
        this(alias, aliased, null);
    }

    private DpmJobInputStorageFiles(Name alias, Table<DpmJobInputStorageFilesRecord> aliased, Field<?>[] parameters) {
        // A non-null aliased table makes this instance an alias of it; null makes it a plain table
        // named by alias. The empty comment and TableOptions.table() mark it as an ordinary table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    /**
     * Create an aliased <code>DPM_JOB_INPUT_STORAGE_FILES</code> table
     * reference
     */
    public DpmJobInputStorageFiles(String alias) {
        // The alias wraps the static reference instance, so new DpmJobInputStorageFiles("f")
        // renders as DPM_JOB_INPUT_STORAGE_FILES aliased as f, with columns qualified by f.
        this(DSL.name(alias), DPM_JOB_INPUT_STORAGE_FILES);
    }

    /**
     * Create an aliased <code>DPM_JOB_INPUT_STORAGE_FILES</code> table
     * reference
     */
    public DpmJobInputStorageFiles(Name alias) {
        this(alias, DPM_JOB_INPUT_STORAGE_FILES);
    }

    /**
     * Create a <code>DPM_JOB_INPUT_STORAGE_FILES</code> table reference
     */
    public DpmJobInputStorageFiles() {
        // Passing null as the aliased table makes this the base table; the static reference
        // instance is built through this constructor.
        this(DSL.name("DPM_JOB_INPUT_STORAGE_FILES"), null);
    }

    public <O extends Record> DpmJobInputStorageFiles(Table<O> child, ForeignKey<O, DpmJobInputStorageFilesRecord> key) {
        // Builds a path from child over key to this table, which jOOQ can render as an implicit
        // join from child rows to the matching rows here.
        super(child, key, DPM_JOB_INPUT_STORAGE_FILES);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmJobInputStorageFilesRecord> getPrimaryKey() {
        // The same key is the sole entry of getKeys(), so a change here has to be made in both
        // places.
        return Keys.CONSTRAINT_9;
    }

    @Override
    public List<UniqueKey<DpmJobInputStorageFilesRecord>> getKeys() {
        return Arrays.<UniqueKey<DpmJobInputStorageFilesRecord>>asList(Keys.CONSTRAINT_9);
    }

    @Override
    public List<ForeignKey<DpmJobInputStorageFilesRecord, ?>> getReferences() {
        // This one foreign key is also the key dpmJobInputStorage() follows.
        return Arrays.<ForeignKey<DpmJobInputStorageFilesRecord, ?>>asList(Keys.CONSTRAINT_9A);
    }

    public DpmJobInputStorage dpmJobInputStorage() {
        // Each call creates a new path object; nothing is cached.
        return new DpmJobInputStorage(this, Keys.CONSTRAINT_9A);
    }

    @Override
    public DpmJobInputStorageFiles as(String alias) {
        // as() wraps this instance, so aliasing an alias wraps that alias rather than the base
        // table.
        return new DpmJobInputStorageFiles(DSL.name(alias), this);
    }

    @Override
    public DpmJobInputStorageFiles as(Name alias) {
        return new DpmJobInputStorageFiles(alias, this);
    }

    @Override
    public DpmJobInputStorageFiles rename(String name) {
        // Unlike as(), rename passes null for the aliased table, so the result is a plain table
        // under the new name that does not refer back to DPM_JOB_INPUT_STORAGE_FILES.
        return new DpmJobInputStorageFiles(DSL.name(name), null);
    }

    @Override
    public DpmJobInputStorageFiles rename(Name name) {
        return new DpmJobInputStorageFiles(name, null);
    }

    // -------------------------------------------------------------------------
    // Row3 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row3<UUID, String, String> fieldsRow() {
        // The raw cast is sound because the three fields are created in declaration order
        // STORAGE_ID, NAME, LINK, matching Row3<UUID, String, String>. Reordering or adding
        // columns requires changing this type as well.
        return (Row3) super.fieldsRow();
    }
}
