/*
 * Describes the DPM_JOB_RESULTS table to jOOQ with three non-null columns: JOB_ID as UUID, TYPE as
 * an effectively unbounded VARCHAR, and DATA as a BLOB mapped to byte[]. The static instance
 * DPM_JOB_RESULTS is the base table; aliases wrap a table, and rename() yields a table under
 * another name. Its foreign key reaches DPM_JOB_INFO through dpmJobInfo(), and DpmJobResultsSfs
 * reaches this table through the path constructor.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobResultsRecord;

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
public class DpmJobResults extends TableImpl<DpmJobResultsRecord> {

    // Fixed UID for the serializable table object; changing it breaks reading older serialized
    // instances.
    private static final long serialVersionUID = -1108582867L;

    /**
     * The reference instance of <code>DPM_JOB_RESULTS</code>
     */
    public static final DpmJobResults DPM_JOB_RESULTS = new DpmJobResults();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobResultsRecord> getRecordType() {
        return DpmJobResultsRecord.class;
    }

    /**
     * The column <code>DPM_JOB_RESULTS.JOB_ID</code>.
     */
    public final TableField<DpmJobResultsRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_RESULTS.TYPE</code>.
     */
    public final TableField<DpmJobResultsRecord, String> TYPE = createField(DSL.name("TYPE"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>DPM_JOB_RESULTS.DATA</code>.
     */
    public final TableField<DpmJobResultsRecord, byte[]> DATA = createField(DSL.name("DATA"), SQLDataType.BLOB.nullable(false), this, "");

    private DpmJobResults(Name alias, Table<DpmJobResultsRecord> aliased) {
        // Forwards with null parameters, the only value any constructor here supplies.
        this(alias, aliased, null);
    }

    private DpmJobResults(Name alias, Table<DpmJobResultsRecord> aliased, Field<?>[] parameters) {
        // A null aliased table gives the base table DPM_JOB_RESULTS; a non-null one makes this an
        // alias of that table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    /**
     * Create an aliased <code>DPM_JOB_RESULTS</code> table reference
     */
    public DpmJobResults(String alias) {
        // Wrapping DPM_JOB_RESULTS means new DpmJobResults("r") renders as DPM_JOB_RESULTS aliased
        // as r.
        this(DSL.name(alias), DPM_JOB_RESULTS);
    }

    /**
     * Create an aliased <code>DPM_JOB_RESULTS</code> table reference
     */
    public DpmJobResults(Name alias) {
        this(alias, DPM_JOB_RESULTS);
    }

    /**
     * Create a <code>DPM_JOB_RESULTS</code> table reference
     */
    public DpmJobResults() {
        // This is the constructor the static reference instance uses, with no aliased table.
        this(DSL.name("DPM_JOB_RESULTS"), null);
    }

    public <O extends Record> DpmJobResults(Table<O> child, ForeignKey<O, DpmJobResultsRecord> key) {
        // Used by DpmJobResultsSfs.dpmJobResults(): child is that table and key is its foreign key
        // to this one, giving an implicit join path.
        super(child, key, DPM_JOB_RESULTS);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmJobResultsRecord> getPrimaryKey() {
        // The same key is the only entry returned by getKeys().
        return Keys.CONSTRAINT_A;
    }

    @Override
    public List<UniqueKey<DpmJobResultsRecord>> getKeys() {
        return Arrays.<UniqueKey<DpmJobResultsRecord>>asList(Keys.CONSTRAINT_A);
    }

    @Override
    public List<ForeignKey<DpmJobResultsRecord, ?>> getReferences() {
        // The single outgoing foreign key; dpmJobInfo() follows this same key.
        return Arrays.<ForeignKey<DpmJobResultsRecord, ?>>asList(Keys.CONSTRAINT_AB);
    }

    public DpmJobInfo dpmJobInfo() {
        // Returns a fresh DpmJobInfo path object on every call.
        return new DpmJobInfo(this, Keys.CONSTRAINT_AB);
    }

    @Override
    public DpmJobResults as(String alias) {
        // The alias wraps this instance, so an alias of an alias keeps the chain.
        return new DpmJobResults(DSL.name(alias), this);
    }

    @Override
    public DpmJobResults as(Name alias) {
        return new DpmJobResults(alias, this);
    }

    @Override
    public DpmJobResults rename(String name) {
        // Passing null for aliased detaches the result from DPM_JOB_RESULTS, giving a table with
        // only the new name.
        return new DpmJobResults(DSL.name(name), null);
    }

    @Override
    public DpmJobResults rename(Name name) {
        return new DpmJobResults(name, null);
    }

    // -------------------------------------------------------------------------
    // Row3 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row3<UUID, String, byte[]> fieldsRow() {
        // The cast is sound only while fields are declared in the order JOB_ID, TYPE, DATA,
        // matching Row3<UUID, String, byte[]>.
        return (Row3) super.fieldsRow();
    }
}
