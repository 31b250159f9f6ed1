/*
 * Describes to jOOQ the PUBLIC.DPM_JOB_HEADER view, which selects 17 of the 22 columns of
 * DPM_JOB_INFO and leaves out JOB_DATA, ENGINE_JOB_DATA, PLUGIN_JOB_DATA, CONTEXT_PROPERTIES and
 * PROPERTIES. The shared instance DPM_JOB_HEADER is the base for queries. Each alias, rename or
 * join path is a new instance built through the private constructor chain, which hands the view
 * definition to TableImpl. The column fields are instance fields created against `this`, so each
 * instance owns its own set, and fieldsRow() exposes them as a Row17 in declaration order. None of
 * the columns is marked nullable(false), unlike most of the matching DPM_JOB_INFO columns, so jOOQ
 * treats every header value as possibly null.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobHeaderRecord;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row17;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.TableImpl;

/**
 * VIEW
 */
public class DpmJobHeader extends TableImpl<DpmJobHeaderRecord> {

    /**
     * Fixed value for Java serialization of table instances; changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 115665886;

    /**
     * The reference instance of <code>PUBLIC.DPM_JOB_HEADER</code>
     */
    public static final DpmJobHeader DPM_JOB_HEADER = new DpmJobHeader();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobHeaderRecord> getRecordType() {
        // Tells jOOQ which record class to create for each row read through this view.
        return DpmJobHeaderRecord.class;
    }

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.JOB_ID</code>.
     */
    public final TableField<DpmJobHeaderRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), org.jooq.impl.SQLDataType.UUID, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.NAME</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> NAME = createField(DSL.name("NAME"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.CREATED</code>.
     */
    public final TableField<DpmJobHeaderRecord, OffsetDateTime> CREATED = createField(DSL.name("CREATED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.FINISHED</code>.
     */
    public final TableField<DpmJobHeaderRecord, OffsetDateTime> FINISHED = createField(DSL.name("FINISHED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.DESCRIPTION</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> DESCRIPTION = createField(DSL.name("DESCRIPTION"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.PRIORITY</code>.
     */
    public final TableField<DpmJobHeaderRecord, Integer> PRIORITY = createField(DSL.name("PRIORITY"), org.jooq.impl.SQLDataType.INTEGER, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.USERNAME</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> USERNAME = createField(DSL.name("USERNAME"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.ENGINE_ID</code>.
     */
    public final TableField<DpmJobHeaderRecord, UUID> ENGINE_ID = createField(DSL.name("ENGINE_ID"), org.jooq.impl.SQLDataType.UUID, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.STATUS</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> STATUS = createField(DSL.name("STATUS"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.HANDLER</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> HANDLER = createField(DSL.name("HANDLER"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.PROCESSING_TYPE</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> PROCESSING_TYPE = createField(DSL.name("PROCESSING_TYPE"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.CONSTRAINTS</code>.
     */
    public final TableField<DpmJobHeaderRecord, byte[]> CONSTRAINTS = createField(DSL.name("CONSTRAINTS"), org.jooq.impl.SQLDataType.BLOB, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.PROGRESS</code>.
     */
    public final TableField<DpmJobHeaderRecord, Double> PROGRESS = createField(DSL.name("PROGRESS"), org.jooq.impl.SQLDataType.DOUBLE, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.OWNER</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> OWNER = createField(DSL.name("OWNER"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.CORRELATION_ID</code>.
     */
    public final TableField<DpmJobHeaderRecord, String> CORRELATION_ID = createField(DSL.name("CORRELATION_ID"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.STATUS_UPDATED</code>.
     */
    public final TableField<DpmJobHeaderRecord, OffsetDateTime> STATUS_UPDATED = createField(DSL.name("STATUS_UPDATED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_HEADER.COMPRESS_RESULTS</code>.
     */
    public final TableField<DpmJobHeaderRecord, Boolean> COMPRESS_RESULTS = createField(DSL.name("COMPRESS_RESULTS"), org.jooq.impl.SQLDataType.BOOLEAN, this, "");

    /**
     * Create a <code>PUBLIC.DPM_JOB_HEADER</code> table reference
     */
    public DpmJobHeader() {
        // This is the unaliased reference: aliased is null, so the name DPM_JOB_HEADER is used
        // as is.
        this(DSL.name("DPM_JOB_HEADER"), null);
    }

    /**
     * Create an aliased <code>PUBLIC.DPM_JOB_HEADER</code> table reference
     */
    public DpmJobHeader(String alias) {
        // Aliases the shared DPM_JOB_HEADER instance. Because it reads that static field, it only
        // works once class initialization has set the field, which is why the no-argument
        // constructor that builds the field passes null instead.
        this(DSL.name(alias), DPM_JOB_HEADER);
    }

    /**
     * Create an aliased <code>PUBLIC.DPM_JOB_HEADER</code> table reference
     */
    public DpmJobHeader(Name alias) {
        // Same as the String form, but takes a ready Name, so the caller decides how the alias is
        // built.
        this(alias, DPM_JOB_HEADER);
    }

    /**
     * Routes every aliasing path into the three-argument constructor with no parameters, since the
     * view takes no arguments.
     */
    private DpmJobHeader(Name alias, Table<DpmJobHeaderRecord> aliased) {
        this(alias, aliased, null);
    }

    /**
     * Single entry into TableImpl for named instances. The schema argument is null because
     * getSchema() is overridden to supply it, and aliased decides whether this instance stands for
     * an alias of another table.
     */
    private DpmJobHeader(Name alias, Table<DpmJobHeaderRecord> aliased, Field<?>[] parameters) {
        // The view text is a fixed string naming DPM_JOB_HEADER and DPM_JOB_INFO, so it stays the
        // same for aliases and renames. Adding a column to the view means changing this text, the
        // field list and the Row17 type together.
        super(alias, null, aliased, parameters, DSL.comment(""), org.jooq.TableOptions.view("CREATE FORCE VIEW \"PUBLIC\".\"DPM_JOB_HEADER\"(\"JOB_ID\", \"NAME\", \"CREATED\", \"FINISHED\", \"DESCRIPTION\", \"PRIORITY\", \"USERNAME\", \"ENGINE_ID\", \"STATUS\", \"HANDLER\", \"PROCESSING_TYPE\", \"CONSTRAINTS\", \"PROGRESS\", \"OWNER\", \"CORRELATION_ID\", \"STATUS_UPDATED\", \"COMPRESS_RESULTS\") AS\nSELECT\n    \"JOB_ID\",\n    \"NAME\",\n    \"CREATED\",\n    \"FINISHED\",\n    \"DESCRIPTION\",\n    \"PRIORITY\",\n    \"USERNAME\",\n    \"ENGINE_ID\",\n    \"STATUS\",\n    \"HANDLER\",\n    \"PROCESSING_TYPE\",\n    \"CONSTRAINTS\",\n    \"PROGRESS\",\n    \"OWNER\",\n    \"CORRELATION_ID\",\n    \"STATUS_UPDATED\",\n    \"COMPRESS_RESULTS\"\nFROM \"PUBLIC\".\"DPM_JOB_INFO\""));
    }

    /**
     * Builds a join-path instance reached from child through key, with DPM_JOB_HEADER as the
     * target; this class itself declares no keys.
     */
    public <O extends Record> DpmJobHeader(Table<O> child, ForeignKey<O, DpmJobHeaderRecord> key) {
        super(child, key, DPM_JOB_HEADER);
    }

    @Override
    public Schema getSchema() {
        // Binds the view to the DefaultSchema object, which is how jOOQ finds the schema this
        // table belongs to.
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public DpmJobHeader as(String alias) {
        // Unlike new DpmJobHeader(alias), which aliases the shared instance, this aliases the
        // current instance. For example, rename("x").as("y") gives alias y of x, not of
        // DPM_JOB_HEADER.
        return new DpmJobHeader(DSL.name(alias), this);
    }

    @Override
    public DpmJobHeader as(Name alias) {
        // Same as the String form, without wrapping the name.
        return new DpmJobHeader(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobHeader rename(String name) {
        // Passes null as aliased, so the result is a plain table called name rather than an alias.
        // Its columns and view options come from this class, not from the current instance.
        return new DpmJobHeader(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobHeader rename(Name name) {
        // Same as the String form, without wrapping the name.
        return new DpmJobHeader(name, null);
    }

    // -------------------------------------------------------------------------
    // Row17 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row17<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], Double, String, String, OffsetDateTime, Boolean> fieldsRow() {
        // The Row17 type arguments follow the field declaration order: for example, the twelfth is
        // byte[] for CONSTRAINTS and the thirteenth is Double for PROGRESS. Reordering fields
        // without changing this signature would make the cast hand out fields under the wrong
        // types.
        return (Row17) super.fieldsRow();
    }
}
