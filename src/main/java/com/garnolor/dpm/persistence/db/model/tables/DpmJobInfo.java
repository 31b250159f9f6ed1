/*
 * Describes to jOOQ the PUBLIC.DPM_JOB_INFO table, the 22-column base table that the
 * DPM_JOB_HEADER view selects from. Besides the columns, it publishes the table's metadata from
 * the Keys and Indexes classes: one primary key, one outgoing foreign key and three indexes.
 * dpeEngineInfo() turns that foreign key into an implicit-join path. Columns marked
 * nullable(false) are NOT NULL in the model, and COMPRESS_RESULTS and PROPERTIES also declare
 * default values. One shared instance, DPM_JOB_INFO, is the base; aliases, renames and paths are
 * new instances built through the private constructors.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Indexes;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInfoRecord;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Index;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row22;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.TableImpl;

/**
 * Silences the unchecked and raw-type warnings raised by the raw Row22 cast in fieldsRow() and by
 * generic varargs in the Arrays.asList calls.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class DpmJobInfo extends TableImpl<DpmJobInfoRecord> {

    // Fixed value for Java serialization of table instances; changing it breaks deserializing
    // instances written under the old value.
    private static final long serialVersionUID = 1049248393;

    /**
     * The reference instance of <code>PUBLIC.DPM_JOB_INFO</code>
     */
    public static final DpmJobInfo DPM_JOB_INFO = new DpmJobInfo();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobInfoRecord> getRecordType() {
        // Rows fetched from this table, including the BLOB columns JOB_DATA, ENGINE_JOB_DATA and
        // PLUGIN_JOB_DATA, become this record class; the DPM_JOB_HEADER view leaves those columns
        // out.
        return DpmJobInfoRecord.class;
    }

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.JOB_ID</code>.
     */
    public final TableField<DpmJobInfoRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), org.jooq.impl.SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.NAME</code>.
     */
    public final TableField<DpmJobInfoRecord, String> NAME = createField(DSL.name("NAME"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.CREATED</code>.
     */
    public final TableField<DpmJobInfoRecord, OffsetDateTime> CREATED = createField(DSL.name("CREATED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.FINISHED</code>.
     */
    public final TableField<DpmJobInfoRecord, OffsetDateTime> FINISHED = createField(DSL.name("FINISHED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.DESCRIPTION</code>.
     */
    public final TableField<DpmJobInfoRecord, String> DESCRIPTION = createField(DSL.name("DESCRIPTION"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.PRIORITY</code>.
     */
    public final TableField<DpmJobInfoRecord, Integer> PRIORITY = createField(DSL.name("PRIORITY"), org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.USERNAME</code>.
     */
    public final TableField<DpmJobInfoRecord, String> USERNAME = createField(DSL.name("USERNAME"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.ENGINE_ID</code>.
     */
    public final TableField<DpmJobInfoRecord, UUID> ENGINE_ID = createField(DSL.name("ENGINE_ID"), org.jooq.impl.SQLDataType.UUID, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.STATUS</code>.
     */
    public final TableField<DpmJobInfoRecord, String> STATUS = createField(DSL.name("STATUS"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.HANDLER</code>.
     */
    public final TableField<DpmJobInfoRecord, String> HANDLER = createField(DSL.name("HANDLER"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.PROCESSING_TYPE</code>.
     */
    public final TableField<DpmJobInfoRecord, String> PROCESSING_TYPE = createField(DSL.name("PROCESSING_TYPE"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.CONSTRAINTS</code>.
     */
    public final TableField<DpmJobInfoRecord, byte[]> CONSTRAINTS = createField(DSL.name("CONSTRAINTS"), org.jooq.impl.SQLDataType.BLOB, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.JOB_DATA</code>.
     */
    public final TableField<DpmJobInfoRecord, byte[]> JOB_DATA = createField(DSL.name("JOB_DATA"), org.jooq.impl.SQLDataType.BLOB, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.ENGINE_JOB_DATA</code>.
     */
    public final TableField<DpmJobInfoRecord, byte[]> ENGINE_JOB_DATA = createField(DSL.name("ENGINE_JOB_DATA"), org.jooq.impl.SQLDataType.BLOB, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.PLUGIN_JOB_DATA</code>.
     */
    public final TableField<DpmJobInfoRecord, byte[]> PLUGIN_JOB_DATA = createField(DSL.name("PLUGIN_JOB_DATA"), org.jooq.impl.SQLDataType.BLOB, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.PROGRESS</code>.
     */
    public final TableField<DpmJobInfoRecord, Double> PROGRESS = createField(DSL.name("PROGRESS"), org.jooq.impl.SQLDataType.DOUBLE, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.OWNER</code>.
     */
    public final TableField<DpmJobInfoRecord, String> OWNER = createField(DSL.name("OWNER"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.CORRELATION_ID</code>.
     */
    public final TableField<DpmJobInfoRecord, String> CORRELATION_ID = createField(DSL.name("CORRELATION_ID"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.STATUS_UPDATED</code>.
     */
    public final TableField<DpmJobInfoRecord, OffsetDateTime> STATUS_UPDATED = createField(DSL.name("STATUS_UPDATED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.COMPRESS_RESULTS</code>.
     */
    public final TableField<DpmJobInfoRecord, Boolean> COMPRESS_RESULTS = createField(DSL.name("COMPRESS_RESULTS"), org.jooq.impl.SQLDataType.BOOLEAN.nullable(false).defaultValue(org.jooq.impl.DSL.field("FALSE", org.jooq.impl.SQLDataType.BOOLEAN)), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.CONTEXT_PROPERTIES</code>.
     */
    public final TableField<DpmJobInfoRecord, String> CONTEXT_PROPERTIES = createField(DSL.name("CONTEXT_PROPERTIES"), org.jooq.impl.SQLDataType.VARCHAR(2147483647), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INFO.PROPERTIES</code>.
     */
    public final TableField<DpmJobInfoRecord, byte[]> PROPERTIES = createField(DSL.name("PROPERTIES"), org.jooq.impl.SQLDataType.BLOB.nullable(false).defaultValue(org.jooq.impl.DSL.field("X''", org.jooq.impl.SQLDataType.BLOB)), this, "");

    /**
     * Create a <code>PUBLIC.DPM_JOB_INFO</code> table reference
     */
    public DpmJobInfo() {
        // Passing null for aliased makes this the unaliased base table. It must not read
        // DPM_JOB_INFO, because that static field is still null while this constructor is building
        // it.
        this(DSL.name("DPM_JOB_INFO"), null);
    }

    /**
     * Create an aliased <code>PUBLIC.DPM_JOB_INFO</code> table reference
     */
    public DpmJobInfo(String alias) {
        // Aliases the shared DPM_JOB_INFO instance, so new DpmJobInfo("j") stands for DPM_JOB_INFO
        // under alias j.
        this(DSL.name(alias), DPM_JOB_INFO);
    }

    /**
     * Create an aliased <code>PUBLIC.DPM_JOB_INFO</code> table reference
     */
    public DpmJobInfo(Name alias) {
        // Takes a ready Name, so the caller controls how the alias is built.
        this(alias, DPM_JOB_INFO);
    }

    // No table parameters are passed, because DPM_JOB_INFO is a plain table.
    private DpmJobInfo(Name alias, Table<DpmJobInfoRecord> aliased) {
        this(alias, aliased, null);
    }

    private DpmJobInfo(Name alias, Table<DpmJobInfoRecord> aliased, Field<?>[] parameters) {
        // TableOptions.table() marks this as an ordinary table, unlike the view options passed by
        // DpmJobHeader. The schema argument is null because getSchema() supplies it.
        super(alias, null, aliased, parameters, DSL.comment(""), org.jooq.TableOptions.table());
    }

    // Creates the parent side of a foreign-key path. The ForeignKey<O, DpmJobInfoRecord> type
    // makes sure key runs from child's record type to this table.
    public <O extends Record> DpmJobInfo(Table<O> child, ForeignKey<O, DpmJobInfoRecord> key) {
        // The dpmJobInfo() paths of DpmJobFiles, DpmJobInputStorage and DpmJobResults use this.
        super(child, key, DPM_JOB_INFO);
    }

    @Override
    public Schema getSchema() {
        // Binds the table to the DefaultSchema object.
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public List<Index> getIndexes() {
        // Lists the three indexes from the Indexes class in this order; a new fixed-size list is
        // built on every call.
        return Arrays.<Index>asList(Indexes.DPM_JOB_INFO_CREATED_DSC_JOB_ID_ASC_IDX, Indexes.DPM_JOB_INFO_FINISHED_ASC_JOB_ID_ASC_IDX, Indexes.DPM_JOB_INFO_STATUS_PRIORITY_DESC_CREATED_ASC_IDX);
    }

    @Override
    public UniqueKey<DpmJobInfoRecord> getPrimaryKey() {
        // CONSTRAINT_E is the primary key, and it is also the only entry in getKeys(), so no
        // further unique keys are declared.
        return Keys.CONSTRAINT_E;
    }

    @Override
    public List<UniqueKey<DpmJobInfoRecord>> getKeys() {
        // Must stay in step with getPrimaryKey(); here the key list holds just that one key.
        return Arrays.<UniqueKey<DpmJobInfoRecord>>asList(Keys.CONSTRAINT_E);
    }

    @Override
    public List<ForeignKey<DpmJobInfoRecord, ?>> getReferences() {
        // CONSTRAINT_E2 is the only outgoing foreign key and the same one dpeEngineInfo() follows,
        // so the two methods must change together.
        return Arrays.<ForeignKey<DpmJobInfoRecord, ?>>asList(Keys.CONSTRAINT_E2);
    }

    public DpeEngineInfo dpeEngineInfo() {
        // Returns a new path instance on each call, starting from this instance through
        // CONSTRAINT_E2. When this is an alias, the path starts from that alias.
        return new DpeEngineInfo(this, Keys.CONSTRAINT_E2);
    }

    @Override
    public DpmJobInfo as(String alias) {
        // Aliases this instance rather than the shared one. For example,
        // DPM_JOB_INFO.rename("x").as("y") is alias y of x, whereas new DpmJobInfo("y") aliases
        // DPM_JOB_INFO.
        return new DpmJobInfo(DSL.name(alias), this);
    }

    @Override
    public DpmJobInfo as(Name alias) {
        // Same as the String form, without wrapping the name.
        return new DpmJobInfo(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobInfo rename(String name) {
        // A rename is an unaliased table with the new name but the same columns, keys and indexes,
        // since those come from this class and not from the database.
        return new DpmJobInfo(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobInfo rename(Name name) {
        // Same as the String form, without wrapping the name.
        return new DpmJobInfo(name, null);
    }

    // -------------------------------------------------------------------------
    // Row22 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row22<UUID, String, OffsetDateTime, OffsetDateTime, String, Integer, String, UUID, String, String, String, byte[], byte[], byte[], byte[], Double, String, String, OffsetDateTime, Boolean, String, byte[]> fieldsRow() {
        // The Row22 type arguments follow field order: JOB_DATA, ENGINE_JOB_DATA and
        // PLUGIN_JOB_DATA are positions 13 to 15, and PROPERTIES, also byte[], is last at 22.
        // Moving a field means changing this signature too.
        return (Row22) super.fieldsRow();
    }
}
