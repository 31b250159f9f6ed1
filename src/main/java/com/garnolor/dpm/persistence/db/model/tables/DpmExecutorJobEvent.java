/*
 * Describes the DPM_EXECUTOR_JOB_EVENT table to jOOQ. The table has six columns: a Long EVENT_ID,
 * a job UUID, a timestamp, a type string, a binary DATA payload and an explanation. Like the other
 * tables, the static base instance anchors aliases and path references, and every constructor ends
 * in the private three-argument one. Beyond the CONSTRAINT_DD key, it also reports an index on the
 * job id through getIndexes, and fieldsRow returns the columns as a Row6.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Indexes;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmExecutorJobEventRecord;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Index;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row6;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * DATA is a nullable BLOB held as byte[], unlike the String DATA of DPM_ENGINE_JOB_EVENT. The
 * table has no ENGINE_ID or STORED_AT column. EVENT_ID, JOB_ID and TIMESTAMP are non-null, and
 * DATA_TYPE, DATA and EXPLANATION may be null.
 */
public class DpmExecutorJobEvent extends TableImpl<DpmExecutorJobEventRecord> {

    /**
     * Serialization version constant for this table class.
     */
    private static final long serialVersionUID = -845233674;

    /**
     * The reference instance of <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT</code>
     */
    public static final DpmExecutorJobEvent DPM_EXECUTOR_JOB_EVENT = new DpmExecutorJobEvent();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmExecutorJobEventRecord> getRecordType() {
        // jOOQ uses this class to carry the six values of each row.
        return DpmExecutorJobEventRecord.class;
    }

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT.EVENT_ID</code>.
     */
    public final TableField<DpmExecutorJobEventRecord, Long> EVENT_ID = createField(DSL.name("EVENT_ID"), SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT.JOB_ID</code>.
     */
    public final TableField<DpmExecutorJobEventRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT.TIMESTAMP</code>.
     */
    public final TableField<DpmExecutorJobEventRecord, OffsetDateTime> TIMESTAMP = createField(DSL.name("TIMESTAMP"), SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT.DATA_TYPE</code>.
     */
    public final TableField<DpmExecutorJobEventRecord, String> DATA_TYPE = createField(DSL.name("DATA_TYPE"), SQLDataType.VARCHAR(256), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT.DATA</code>.
     */
    public final TableField<DpmExecutorJobEventRecord, byte[]> DATA = createField(DSL.name("DATA"), SQLDataType.BLOB, this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT.EXPLANATION</code>.
     */
    public final TableField<DpmExecutorJobEventRecord, String> EXPLANATION = createField(DSL.name("EXPLANATION"), SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * Create a <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT</code> table reference
     */
    public DpmExecutorJobEvent() {
        // Null as the aliased table makes this the real table. The static instance is constructed
        // here.
        this(DSL.name("DPM_EXECUTOR_JOB_EVENT"), null);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT</code> table reference
     */
    public DpmExecutorJobEvent(String alias) {
        // Aliases the static base, so columns render with the alias as qualifier.
        this(DSL.name(alias), DPM_EXECUTOR_JOB_EVENT);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_EXECUTOR_JOB_EVENT</code> table reference
     */
    public DpmExecutorJobEvent(Name alias) {
        // Accepts a prebuilt Name, for example a quoted identifier, instead of a plain string.
        this(alias, DPM_EXECUTOR_JOB_EVENT);
    }

    private DpmExecutorJobEvent(Name alias, Table<DpmExecutorJobEventRecord> aliased) {
        // Fills in a null parameter array, since the table takes no arguments.
        this(alias, aliased, null);
    }

    private DpmExecutorJobEvent(Name alias, Table<DpmExecutorJobEventRecord> aliased, Field<?>[] parameters) {
        // The schema is left null and supplied by getSchema, and TableOptions.table() declares an
        // ordinary table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> DpmExecutorJobEvent(Table<O> child, ForeignKey<O, DpmExecutorJobEventRecord> key) {
        // Path constructor through which a referencing table reaches this one by a foreign key.
        super(child, key, DPM_EXECUTOR_JOB_EVENT);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    /**
     * jOOQ treats this list as metadata, for example when it produces DDL from the model.
     * Returning the index here does not create it in the database.
     */
    @Override
    public List<Index> getIndexes() {
        // This is the only index this table reports to jOOQ besides its primary key.
        return Arrays.<Index>asList(Indexes.DPM_EXECUTOR_JOB_EVENT_JOB_ID_IDX);
    }

    @Override
    public UniqueKey<DpmExecutorJobEventRecord> getPrimaryKey() {
        // Identifies a row for record store, update and delete.
        return Keys.CONSTRAINT_DD;
    }

    @Override
    public List<UniqueKey<DpmExecutorJobEventRecord>> getKeys() {
        // Only the primary key appears, with no further unique keys.
        return Arrays.<UniqueKey<DpmExecutorJobEventRecord>>asList(Keys.CONSTRAINT_DD);
    }

    @Override
    public DpmExecutorJobEvent as(String alias) {
        // Wraps this reference itself, so repeated aliasing stacks on the current reference.
        return new DpmExecutorJobEvent(DSL.name(alias), this);
    }

    @Override
    public DpmExecutorJobEvent as(Name alias) {
        return new DpmExecutorJobEvent(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmExecutorJobEvent rename(String name) {
        // The result is not an alias: it is a table of the same shape under a new name.
        return new DpmExecutorJobEvent(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmExecutorJobEvent rename(Name name) {
        return new DpmExecutorJobEvent(name, null);
    }

    // -------------------------------------------------------------------------
    // Row6 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row6<Long, UUID, OffsetDateTime, String, byte[], String> fieldsRow() {
        // The cast holds while the declaration order is Long, UUID, OffsetDateTime, String,
        // byte[], String.
        return (Row6) super.fieldsRow();
    }
}
