/*
 * Describes the DPE_ENGINE_INFO table to jOOQ so that queries and records can name its eight
 * columns with both their SQL types and their Java types. The static DPE_ENGINE_INFO instance is
 * the base table. The alias constructors and as() wrap a base instance under a new name, while
 * rename() builds a fresh table that is not an alias. Every instance builds its own TableField
 * objects, so columns taken from an alias render with that alias. getSchema, getPrimaryKey and
 * getKeys attach the table to DEFAULT_SCHEMA and Keys.CONSTRAINT_7F, and fieldsRow exposes the
 * columns as a typed Row8.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;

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
 * HOSTNAME is a VARCHAR whose length is Integer.MAX_VALUE, so the declared length sets no
 * practical cap. CONSTRAINTS is a nullable BLOB held as byte[]. ACTIVE is not nullable and
 * defaults to TRUE, so an insert that leaves it out stores TRUE. LAST_SEEN and LAST_REGISTERED may
 * be null, while CREATED may not. All three timestamps have precision 6, meaning fractional
 * seconds down to microseconds, and map to OffsetDateTime.
 */
public class DpeEngineInfo extends TableImpl<DpeEngineInfoRecord> {

    /**
     * Fixed serialization version for table objects of this class, so the JVM does not compute one
     * from the class shape.
     */
    private static final long serialVersionUID = 951218088;

    /**
     * The reference instance of <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO</code>
     */
    public static final DpeEngineInfo DPE_ENGINE_INFO = new DpeEngineInfo();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpeEngineInfoRecord> getRecordType() {
        // jOOQ creates instances of this record class when it fetches rows from this table or
        // inserts rows into it.
        return DpeEngineInfoRecord.class;
    }

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.ENGINE_ID</code>.
     */
    public final TableField<DpeEngineInfoRecord, UUID> ENGINE_ID = createField(DSL.name("ENGINE_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.CREATED</code>.
     */
    public final TableField<DpeEngineInfoRecord, OffsetDateTime> CREATED = createField(DSL.name("CREATED"), SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.HOSTNAME</code>.
     */
    public final TableField<DpeEngineInfoRecord, String> HOSTNAME = createField(DSL.name("HOSTNAME"), SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.PORT</code>.
     */
    public final TableField<DpeEngineInfoRecord, Integer> PORT = createField(DSL.name("PORT"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.CONSTRAINTS</code>.
     */
    public final TableField<DpeEngineInfoRecord, byte[]> CONSTRAINTS = createField(DSL.name("CONSTRAINTS"), SQLDataType.BLOB, this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.ACTIVE</code>.
     */
    public final TableField<DpeEngineInfoRecord, Boolean> ACTIVE = createField(DSL.name("ACTIVE"), SQLDataType.BOOLEAN.nullable(false).defaultValue(DSL.field("TRUE", SQLDataType.BOOLEAN)), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.LAST_SEEN</code>.
     */
    public final TableField<DpeEngineInfoRecord, OffsetDateTime> LAST_SEEN = createField(DSL.name("LAST_SEEN"), SQLDataType.TIMESTAMPWITHTIMEZONE(6), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO.LAST_REGISTERED</code>.
     */
    public final TableField<DpeEngineInfoRecord, OffsetDateTime> LAST_REGISTERED = createField(DSL.name("LAST_REGISTERED"), SQLDataType.TIMESTAMPWITHTIMEZONE(6), this, "");

    /**
     * Create a <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO</code> table reference
     */
    public DpeEngineInfo() {
        // A null aliased table marks this reference as the table itself. The static
        // DPE_ENGINE_INFO is built through this constructor during class initialisation, so it
        // exists before any alias constructor can point at it.
        this(DSL.name("DPE_ENGINE_INFO"), null);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO</code> table reference
     */
    public DpeEngineInfo(String alias) {
        // For example, new DpeEngineInfo("e") gives a reference named e that stands for
        // DPE_ENGINE_INFO, and its ENGINE_ID renders as e.ENGINE_ID.
        this(DSL.name(alias), DPE_ENGINE_INFO);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPE_ENGINE_INFO</code> table reference
     */
    public DpeEngineInfo(Name alias) {
        this(alias, DPE_ENGINE_INFO);
    }

    private DpeEngineInfo(Name alias, Table<DpeEngineInfoRecord> aliased) {
        // A null parameter array means the table takes no arguments.
        this(alias, aliased, null);
    }

    private DpeEngineInfo(Name alias, Table<DpeEngineInfoRecord> aliased, Field<?>[] parameters) {
        // The schema argument is null because getSchema supplies DEFAULT_SCHEMA. The table comment
        // is empty, and TableOptions.table() marks this as an ordinary table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> DpeEngineInfo(Table<O> child, ForeignKey<O, DpeEngineInfoRecord> key) {
        // Builds a path reference: it stands for DPE_ENGINE_INFO as reached from child through
        // key, with the static instance as its base.
        super(child, key, DPE_ENGINE_INFO);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpeEngineInfoRecord> getPrimaryKey() {
        // jOOQ uses this key to identify a row when a record is stored, updated, deleted or
        // refreshed.
        return Keys.CONSTRAINT_7F;
    }

    @Override
    public List<UniqueKey<DpeEngineInfoRecord>> getKeys() {
        // Only the primary key is listed, so jOOQ knows of no other unique key on this table.
        return Arrays.<UniqueKey<DpeEngineInfoRecord>>asList(Keys.CONSTRAINT_7F);
    }

    @Override
    public DpeEngineInfo as(String alias) {
        // Passes this instead of the static base, so aliasing an alias wraps the reference already
        // in hand.
        return new DpeEngineInfo(DSL.name(alias), this);
    }

    @Override
    public DpeEngineInfo as(Name alias) {
        return new DpeEngineInfo(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpeEngineInfo rename(String name) {
        // A null aliased table makes the result a plain table under the new name with the same
        // columns, not an alias of DPE_ENGINE_INFO.
        return new DpeEngineInfo(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpeEngineInfo rename(Name name) {
        return new DpeEngineInfo(name, null);
    }

    // -------------------------------------------------------------------------
    // Row8 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row8<UUID, OffsetDateTime, String, Integer, byte[], Boolean, OffsetDateTime, OffsetDateTime> fieldsRow() {
        // The raw cast holds only while the order of the createField declarations matches these
        // type arguments. If a column declaration moves without a matching change here, the typed
        // row no longer lines up with its values.
        return (Row8) super.fieldsRow();
    }
}
