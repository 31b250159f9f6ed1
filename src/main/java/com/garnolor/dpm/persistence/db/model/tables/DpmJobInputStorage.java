/*
 * Describes to jOOQ the four-column PUBLIC.DPM_JOB_INPUT_STORAGE table: STORAGE_ID, OWNER and
 * CREATED are NOT NULL, and JOB_ID may be null. It exposes one primary key and one foreign key
 * from the Keys class, and dpmJobInfo() follows that foreign key to a DpmJobInfo path instance for
 * implicit joins. The shared DPM_JOB_INPUT_STORAGE instance is the base, and aliases, renames and
 * paths are new instances built through the private constructors.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInputStorageRecord;

import java.time.OffsetDateTime;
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
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.TableImpl;

/**
 * Silences the warnings from the raw Row4 cast and the generic varargs in Arrays.asList.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class DpmJobInputStorage extends TableImpl<DpmJobInputStorageRecord> {

    // Fixed value for Java serialization; changing it breaks deserializing instances written under
    // the old value.
    private static final long serialVersionUID = 1458521592;

    /**
     * The reference instance of <code>PUBLIC.DPM_JOB_INPUT_STORAGE</code>
     */
    public static final DpmJobInputStorage DPM_JOB_INPUT_STORAGE = new DpmJobInputStorage();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmJobInputStorageRecord> getRecordType() {
        // Tells jOOQ which record class to create for each fetched row.
        return DpmJobInputStorageRecord.class;
    }

    /**
     * The column <code>PUBLIC.DPM_JOB_INPUT_STORAGE.STORAGE_ID</code>.
     */
    public final TableField<DpmJobInputStorageRecord, UUID> STORAGE_ID = createField(DSL.name("STORAGE_ID"), org.jooq.impl.SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INPUT_STORAGE.JOB_ID</code>.
     */
    public final TableField<DpmJobInputStorageRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), org.jooq.impl.SQLDataType.UUID, this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INPUT_STORAGE.OWNER</code>.
     */
    public final TableField<DpmJobInputStorageRecord, String> OWNER = createField(DSL.name("OWNER"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>PUBLIC.DPM_JOB_INPUT_STORAGE.CREATED</code>.
     */
    public final TableField<DpmJobInputStorageRecord, OffsetDateTime> CREATED = createField(DSL.name("CREATED"), org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE(6).nullable(false), this, "");

    /**
     * Create a <code>PUBLIC.DPM_JOB_INPUT_STORAGE</code> table reference
     */
    public DpmJobInputStorage() {
        // The null aliased argument makes this the base table and keeps it from reading the static
        // field it is building.
        this(DSL.name("DPM_JOB_INPUT_STORAGE"), null);
    }

    /**
     * Create an aliased <code>PUBLIC.DPM_JOB_INPUT_STORAGE</code> table reference
     */
    public DpmJobInputStorage(String alias) {
        // Aliases the shared DPM_JOB_INPUT_STORAGE instance, so this only works after class
        // initialization.
        this(DSL.name(alias), DPM_JOB_INPUT_STORAGE);
    }

    /**
     * Create an aliased <code>PUBLIC.DPM_JOB_INPUT_STORAGE</code> table reference
     */
    public DpmJobInputStorage(Name alias) {
        this(alias, DPM_JOB_INPUT_STORAGE);
    }

    private DpmJobInputStorage(Name alias, Table<DpmJobInputStorageRecord> aliased) {
        // No table parameters: this is a plain table.
        this(alias, aliased, null);
    }

    private DpmJobInputStorage(Name alias, Table<DpmJobInputStorageRecord> aliased, Field<?>[] parameters) {
        // Marks an ordinary table; the schema comes from getSchema(), so the schema argument here
        // is null.
        super(alias, null, aliased, parameters, DSL.comment(""), org.jooq.TableOptions.table());
    }

    public <O extends Record> DpmJobInputStorage(Table<O> child, ForeignKey<O, DpmJobInputStorageRecord> key) {
        // Builds the parent side of a foreign-key path from child, targeting this table.
        super(child, key, DPM_JOB_INPUT_STORAGE);
    }

    @Override
    public Schema getSchema() {
        // Binds the table to the DefaultSchema object.
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmJobInputStorageRecord> getPrimaryKey() {
        // CONSTRAINT_5 is the primary key, and it is the only unique key that getKeys() lists.
        return Keys.CONSTRAINT_5;
    }

    @Override
    public List<UniqueKey<DpmJobInputStorageRecord>> getKeys() {
        return Arrays.<UniqueKey<DpmJobInputStorageRecord>>asList(Keys.CONSTRAINT_5);
    }

    @Override
    public List<ForeignKey<DpmJobInputStorageRecord, ?>> getReferences() {
        // CONSTRAINT_5F is the only foreign key; dpmJobInfo() builds its path from the same key.
        return Arrays.<ForeignKey<DpmJobInputStorageRecord, ?>>asList(Keys.CONSTRAINT_5F);
    }

    public DpmJobInfo dpmJobInfo() {
        // Returns a new DpmJobInfo path on each call, starting from this instance, so an aliased
        // storage table joins through its own alias.
        return new DpmJobInfo(this, Keys.CONSTRAINT_5F);
    }

    @Override
    public DpmJobInputStorage as(String alias) {
        // Aliases this instance, not the shared one; for example, rename("x").as("y") is alias y
        // of x.
        return new DpmJobInputStorage(DSL.name(alias), this);
    }

    @Override
    public DpmJobInputStorage as(Name alias) {
        return new DpmJobInputStorage(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobInputStorage rename(String name) {
        // Passes null as aliased, so the result is a plain table with the new name and the same
        // columns and keys.
        return new DpmJobInputStorage(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public DpmJobInputStorage rename(Name name) {
        // Same as the String form, without wrapping the name.
        return new DpmJobInputStorage(name, null);
    }

    // -------------------------------------------------------------------------
    // Row4 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row4<UUID, UUID, String, OffsetDateTime> fieldsRow() {
        // The Row4 type arguments match field order: STORAGE_ID and JOB_ID are UUID, OWNER is
        // String and CREATED is OffsetDateTime. Adding a column means moving to Row5 here.
        return (Row4) super.fieldsRow();
    }
}
