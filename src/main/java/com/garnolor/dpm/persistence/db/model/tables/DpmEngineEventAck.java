/*
 * Describes the DPM_ENGINE_EVENT_ACK table to jOOQ. The table has two columns: ENGINE_ID as a UUID
 * and ACKNOWLEDGED as a BIGINT read as Long. Every constructor funnels into the private
 * three-argument one, either with the static DPM_ENGINE_EVENT_ACK as the aliased base or with null
 * for the table itself. getPrimaryKey and getKeys report Keys.CONSTRAINT_7, and fieldsRow gives
 * the two columns as a Row2 in declaration order.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmEngineEventAckRecord;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row2;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Both columns are declared nullable(false) in this model, so a record built from it carries no
 * null for ENGINE_ID or ACKNOWLEDGED.
 */
public class DpmEngineEventAck extends TableImpl<DpmEngineEventAckRecord> {

    /**
     * Fixed serialization version, independent of the one used by the other table classes.
     */
    private static final long serialVersionUID = -1298266843;

    /**
     * The reference instance of <code>DEFAULT_SCHEMA.DPM_ENGINE_EVENT_ACK</code>
     */
    public static final DpmEngineEventAck DPM_ENGINE_EVENT_ACK = new DpmEngineEventAck();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmEngineEventAckRecord> getRecordType() {
        // The record type that jOOQ instantiates for each row fetched from or stored to this
        // table.
        return DpmEngineEventAckRecord.class;
    }

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_EVENT_ACK.ENGINE_ID</code>.
     */
    public final TableField<DpmEngineEventAckRecord, UUID> ENGINE_ID = createField(DSL.name("ENGINE_ID"), SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>DEFAULT_SCHEMA.DPM_ENGINE_EVENT_ACK.ACKNOWLEDGED</code>.
     */
    public final TableField<DpmEngineEventAckRecord, Long> ACKNOWLEDGED = createField(DSL.name("ACKNOWLEDGED"), SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * Create a <code>DEFAULT_SCHEMA.DPM_ENGINE_EVENT_ACK</code> table reference
     */
    public DpmEngineEventAck() {
        // Passing null as the aliased table makes this the real table. The static reference
        // instance is created through this path.
        this(DSL.name("DPM_ENGINE_EVENT_ACK"), null);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_ENGINE_EVENT_ACK</code> table reference
     */
    public DpmEngineEventAck(String alias) {
        // Wraps the static base under the given alias, so column references render qualified by
        // the alias and not by the table name.
        this(DSL.name(alias), DPM_ENGINE_EVENT_ACK);
    }

    /**
     * Create an aliased <code>DEFAULT_SCHEMA.DPM_ENGINE_EVENT_ACK</code> table reference
     */
    public DpmEngineEventAck(Name alias) {
        this(alias, DPM_ENGINE_EVENT_ACK);
    }

    private DpmEngineEventAck(Name alias, Table<DpmEngineEventAckRecord> aliased) {
        // Adds a null parameter array, since the table takes no arguments.
        this(alias, aliased, null);
    }

    private DpmEngineEventAck(Name alias, Table<DpmEngineEventAckRecord> aliased, Field<?>[] parameters) {
        // The null schema argument defers to the getSchema override. TableOptions.table() declares
        // an ordinary table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> DpmEngineEventAck(Table<O> child, ForeignKey<O, DpmEngineEventAckRecord> key) {
        // Path constructor that lets another table reach DPM_ENGINE_EVENT_ACK through a foreign
        // key whose target is this table.
        super(child, key, DPM_ENGINE_EVENT_ACK);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmEngineEventAckRecord> getPrimaryKey() {
        // Key that store, update and delete on a record of this table use to locate its row.
        return Keys.CONSTRAINT_7;
    }

    @Override
    public List<UniqueKey<DpmEngineEventAckRecord>> getKeys() {
        // The list holds just the primary key, and there is no second unique key.
        return Arrays.<UniqueKey<DpmEngineEventAckRecord>>asList(Keys.CONSTRAINT_7);
    }

    @Override
    public DpmEngineEventAck as(String alias) {
        // Uses this as the base, so an alias of an alias wraps the current reference.
        return new DpmEngineEventAck(DSL.name(alias), this);
    }

    @Override
    public DpmEngineEventAck as(Name alias) {
        return new DpmEngineEventAck(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmEngineEventAck rename(String name) {
        // Produces an unaliased table under the new name with the same two columns.
        return new DpmEngineEventAck(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmEngineEventAck rename(Name name) {
        return new DpmEngineEventAck(name, null);
    }

    // -------------------------------------------------------------------------
    // Row2 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row2<UUID, Long> fieldsRow() {
        // Valid while ENGINE_ID stays declared before ACKNOWLEDGED, which matches Row2<UUID,
        // Long>.
        return (Row2) super.fieldsRow();
    }
}
