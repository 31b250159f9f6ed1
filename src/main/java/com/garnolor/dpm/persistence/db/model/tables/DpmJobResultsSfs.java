/*
 * Describes the DPM_JOB_RESULTS_SFS table to jOOQ with four non-null columns: JOB_ID as UUID, NAME
 * and LINK as effectively unbounded VARCHARs, and TEMPORARY as BOOLEAN. The static instance
 * DPM_JOB_RESULTS_SFS is the base table; as() builds aliases of a table, and rename() builds a
 * table under another name. Its foreign key links rows to DPM_JOB_RESULTS, and dpmJobResults()
 * turns that key into a path that jOOQ can join implicitly.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobResultsSfsRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobResultsSfs extends TableImpl<DpmJobResultsSfsRecord> {

    // Fixed UID for serialized table objects; it must stay the same for earlier serialized forms
    // to load.
    private static final long serialVersionUID = 494811883L;

    /**
     * The reference instance of <code>DPM_JOB_RESULTS_SFS</code>
     */
    public static final DpmJobResultsSfs DPM_JOB_RESULTS_SFS = new DpmJobResultsSfs();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobResultsSfsRecord> getRecordType() {
        return DpmJobResultsSfsRecord.class;
    }

    /**
     * The column <code>DPM_JOB_RESULTS_SFS.JOB_ID</code>.
     */
    public final TableField<DpmJobResultsSfsRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_RESULTS_SFS.NAME</code>.
     */
    public final TableField<DpmJobResultsSfsRecord, String> NAME = createField(DSL.name("NAME"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_RESULTS_SFS.LINK</code>.
     */
    public final TableField<DpmJobResultsSfsRecord, String> LINK = createField(DSL.name("LINK"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_RESULTS_SFS.TEMPORARY</code>.
     */
    public final TableField<DpmJobResultsSfsRecord, Boolean> TEMPORARY = createField(DSL.name("TEMPORARY"), SQLDataType.BOOLEAN.nullable(false), this, "");

    private DpmJobResultsSfs(Name alias, Table<DpmJobResultsSfsRecord> aliased) {
        // All constructors in this class leave parameters null.
        this(alias, aliased, null);
    }

    private DpmJobResultsSfs(Name alias, Table<DpmJobResultsSfsRecord> aliased, Field<?>[] parameters) {
        // Null aliased means the base table DPM_JOB_RESULTS_SFS; a non-null value makes this an
        // alias of the given table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    /**
     * Create an aliased <code>DPM_JOB_RESULTS_SFS</code> table reference
     */
    public DpmJobResultsSfs(String alias) {
        // new DpmJobResultsSfs("s") wraps the reference instance, so it renders as
        // DPM_JOB_RESULTS_SFS aliased as s.
        this(DSL.name(alias), DPM_JOB_RESULTS_SFS);
    }

    /**
     * Create an aliased <code>DPM_JOB_RESULTS_SFS</code> table reference
     */
    public DpmJobResultsSfs(Name alias) {
        this(alias, DPM_JOB_RESULTS_SFS);
    }

    /**
     * Create a <code>DPM_JOB_RESULTS_SFS</code> table reference
     */
    public DpmJobResultsSfs() {
        // The static reference instance is created here, with null meaning no table is being
        // aliased.
        this(DSL.name("DPM_JOB_RESULTS_SFS"), null);
    }

    public <O extends Record> DpmJobResultsSfs(Table<O> child, ForeignKey<O, DpmJobResultsSfsRecord> key) {
        // Lets a child table reach this one along key; no table in this package calls it.
        super(child, key, DPM_JOB_RESULTS_SFS);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmJobResultsSfsRecord> getPrimaryKey() {
        // Also returned as the only element of getKeys(), so both must agree.
        return Keys.CONSTRAINT_6E;
    }

    @Override
    public List<UniqueKey<DpmJobResultsSfsRecord>> getKeys() {
        return Arrays.<UniqueKey<DpmJobResultsSfsRecord>>asList(Keys.CONSTRAINT_6E);
    }

    @Override
    public List<ForeignKey<DpmJobResultsSfsRecord, ?>> getReferences() {
        // The only foreign key of this table; the same key is passed in dpmJobResults().
        return Arrays.<ForeignKey<DpmJobResultsSfsRecord, ?>>asList(Keys.CONSTRAINT_6E1);
    }

    public DpmJobResults dpmJobResults() {
        // Calls the DpmJobResults path constructor with this table as child, so a query on
        // DPM_JOB_RESULTS_SFS can refer to the linked DPM_JOB_RESULTS columns. A new path is built
        // on every call.
        return new DpmJobResults(this, Keys.CONSTRAINT_6E1);
    }

    @Override
    public DpmJobResultsSfs as(String alias) {
        // Wraps this instance, so aliasing an existing alias builds on that alias.
        return new DpmJobResultsSfs(DSL.name(alias), this);
    }

    @Override
    public DpmJobResultsSfs as(Name alias) {
        return new DpmJobResultsSfs(alias, this);
    }

    @Override
    public DpmJobResultsSfs rename(String name) {
        // Null for aliased makes a standalone table with the new name that keeps these columns but
        // does not refer back to DPM_JOB_RESULTS_SFS.
        return new DpmJobResultsSfs(DSL.name(name), null);
    }

    @Override
    public DpmJobResultsSfs rename(Name name) {
        return new DpmJobResultsSfs(name, null);
    }

    // -------------------------------------------------------------------------
    // Row4 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row4<UUID, String, String, Boolean> fieldsRow() {
        // The cast relies on the field order JOB_ID, NAME, LINK, TEMPORARY, which matches
        // Row4<UUID, String, String, Boolean>; reordering fields needs this type changed.
        return (Row4) super.fieldsRow();
    }
}
