/*
 * Describes the DPM_ENGINE_JOB_EVENT table to jOOQ. Each row carries a Long EVENT_ID, a job UUID
 * and an engine UUID, two timestamps, and three optional text columns. The static
 * DPM_ENGINE_JOB_EVENT serves as the base table for the alias constructors and for the path
 * constructor used by foreign keys that point here. Keys.CONSTRAINT_4 is reported as the only key,
 * and fieldsRow exposes the eight columns as a Row8 in their declared order.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmEngineJobEventRecord;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row8;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * TIMESTAMP and STORED_AT are both non-null timestamps with precision 6, read as OffsetDateTime.
 * DATA_TYPE is capped at 256 characters. DATA and EXPLANATION are VARCHARs with length
 * Integer.MAX_VALUE. All three text columns are nullable, so code reading them must handle null.
 * Unlike DPM_EXECUTOR_JOB_EVENT, DATA here is text and not a BLOB.
 */
public class DpmEngineJobEvent extends TableImpl<DpmEngineJobEventRecord> {

    /**
     * Serialization version fixed for this table class.
     */
    private static final long serialVersionUID = -2080873959;

    /**
     * The reference instance of <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT</code>
     */
    public static final DpmEngineJobEvent DPM_ENGINE_JOB_EVENT = new DpmEngineJobEvent();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmEngineJobEventRecord> getRecordType() {
        // Tells jOOQ which record class holds the eight values of a fetched row.
        return DpmEngineJobEventRecord.class;
    }

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.EVENT_ID</code>.
     */
    public final TableField<DpmEngineJobEventRecord, Long> EVENT_ID = createField(DSL.name("EVENT_ID"), SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.JOB_ID</code>.
     */
    public final TableField<DpmEngineJobEventRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.ENGINE_ID</code>.
     */
    public final TableField<DpmEngineJobEventRecord, UUID> ENGINE_ID = createField(DSL.name("ENGINE_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.TIMESTAMP</code>.
     */
    public final TableField<DpmEngineJobEventRecord, OffsetDateTime> TIMESTAMP = createField(DSL.name("TIMESTAMP"), SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.DATA_TYPE</code>.
     */
    public final TableField<DpmEngineJobEventRecord, String> DATA_TYPE = createField(DSL.name("DATA_TYPE"), SQLDataType.VARCHAR(256), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.DATA</code>.
     */
    public final TableField<DpmEngineJobEventRecord, String> DATA = createField(DSL.name("DATA"), SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.EXPLANATION</code>.
     */
    public final TableField<DpmEngineJobEventRecord, String> EXPLANATION = createField(DSL.name("EXPLANATION"), SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT.STORED_AT</code>.
     */
    public final TableField<DpmEngineJobEventRecord, OffsetDateTime> STORED_AT = createField(DSL.name("STORED_AT"), SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * Create a <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT</code> table reference
     */
    public DpmEngineJobEvent() {
        // With null for the aliased table, this reference is the table itself, which is how the
        // static instance is made.
        this(DSL.name("DPM_ENGINE_JOB_EVENT"), null);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT</code> table reference
     */
    public DpmEngineJobEvent(String alias) {
        // Gives the static base a new alias name. For example, alias "ev" makes EVENT_ID render as
        // ev.EVENT_ID, so the table can be joined with itself.
        this(DSL.name(alias), DPM_ENGINE_JOB_EVENT);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_ENGINE_JOB_EVENT</code> table reference
     */
    public DpmEngineJobEvent(Name alias) {
        // Same as the String form, but for a Name that has already been built, such as a quoted or
        // qualified one.
        this(alias, DPM_ENGINE_JOB_EVENT);
    }

    private DpmEngineJobEvent(Name alias, Table<DpmEngineJobEventRecord> aliased) {
        // No table parameters are passed, because this is a plain table.
        this(alias, aliased, null);
    }

    private DpmEngineJobEvent(Name alias, Table<DpmEngineJobEventRecord> aliased, Field<?>[] parameters) {
        // Schema is null here because getSchema returns DEFAULT_SCHEMA. The comment is empty, and
        // the options mark an ordinary table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> DpmEngineJobEvent(Table<O> child, ForeignKey<O, DpmEngineJobEventRecord> key) {
        // Builds a reference to this table reached from child through key, which implicit joins
        // from a referencing table need.
        super(child, key, DPM_ENGINE_JOB_EVENT);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmEngineJobEventRecord> getPrimaryKey() {
        // Primary key that jOOQ uses for updatable-record operations on this table.
        return Keys.CONSTRAINT_4;
    }

    @Override
    public List<UniqueKey<DpmEngineJobEventRecord>> getKeys() {
        // Reports the primary key as the sole unique key.
        return Arrays.<UniqueKey<DpmEngineJobEventRecord>>asList(Keys.CONSTRAINT_4);
    }

    @Override
    public DpmEngineJobEvent as(String alias) {
        // Wraps this reference, not the static base, so the alias keeps whatever this reference
        // already stands for.
        return new DpmEngineJobEvent(DSL.name(alias), this);
    }

    @Override
    public DpmEngineJobEvent as(Name alias) {
        return new DpmEngineJobEvent(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmEngineJobEvent rename(String name) {
        // A null aliased table gives a standalone table under the new name rather than an alias.
        return new DpmEngineJobEvent(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmEngineJobEvent rename(Name name) {
        return new DpmEngineJobEvent(name, null);
    }

    // -------------------------------------------------------------------------
    // Row8 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row8<Long, UUID, UUID, OffsetDateTime, String, String, String, OffsetDateTime> fieldsRow() {
        // The cast is correct only while the column declarations keep the order Long, UUID, UUID,
        // OffsetDateTime, String, String, String, OffsetDateTime. Reordering them without updating
        // Row8 breaks the typed row.
        return (Row8) super.fieldsRow();
    }
}
