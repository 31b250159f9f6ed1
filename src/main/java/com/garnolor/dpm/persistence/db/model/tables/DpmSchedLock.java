/*
 * Describes the DPM_SCHED_LOCK table to jOOQ: a non-null NAME of at most 64 characters, nullable
 * LOCK_UNTIL and LOCKED_AT instants, and a non-null LOCKED_BY of at most 255 characters. The
 * static instance DPM_SCHED_LOCK is the base table, with aliasing and renaming handled as in the
 * other table classes. Unlike those, it overrides no getReferences() and has no path method, so it
 * declares no outgoing foreign keys.
 */
package com.garnolor.dpm.persistence.db.model.tables;

import com.garnolor.dpm.persistence.db.model.DefaultSchema;
import com.garnolor.dpm.persistence.db.model.Keys;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmSchedLockRecord;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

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
public class DpmSchedLock extends TableImpl<DpmSchedLockRecord> {

    // Fixed UID for serialized table objects; keep it unchanged so earlier serialized forms remain
    // readable.
    private static final long serialVersionUID = -1805000038L;

    /**
     * The reference instance of <code>DPM_SCHED_LOCK</code>
     */
    public static final DpmSchedLock DPM_SCHED_LOCK = new DpmSchedLock();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DpmSchedLockRecord> getRecordType() {
        return DpmSchedLockRecord.class;
    }

    /**
     * The column <code>DPM_SCHED_LOCK.NAME</code>.
     */
    public final TableField<DpmSchedLockRecord, String> NAME = createField(DSL.name("NAME"), SQLDataType.VARCHAR(64).nullable(false), this, "");

    /**
     * The column <code>DPM_SCHED_LOCK.LOCK_UNTIL</code>.
     */
    public final TableField<DpmSchedLockRecord, Instant> LOCK_UNTIL = createField(DSL.name("LOCK_UNTIL"), SQLDataType.INSTANT, this, "");

    /**
     * The column <code>DPM_SCHED_LOCK.LOCKED_AT</code>.
     */
    public final TableField<DpmSchedLockRecord, Instant> LOCKED_AT = createField(DSL.name("LOCKED_AT"), SQLDataType.INSTANT, this, "");

    /**
     * The column <code>DPM_SCHED_LOCK.LOCKED_BY</code>.
     */
    public final TableField<DpmSchedLockRecord, String> LOCKED_BY = createField(DSL.name("LOCKED_BY"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    private DpmSchedLock(Name alias, Table<DpmSchedLockRecord> aliased) {
        // Every constructor here supplies null parameters.
        this(alias, aliased, null);
    }

    private DpmSchedLock(Name alias, Table<DpmSchedLockRecord> aliased, Field<?>[] parameters) {
        // A null aliased table gives the base DPM_SCHED_LOCK; a non-null one makes this an alias
        // of it.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    /**
     * Create an aliased <code>DPM_SCHED_LOCK</code> table reference
     */
    public DpmSchedLock(String alias) {
        // new DpmSchedLock("l") wraps the reference instance and renders as DPM_SCHED_LOCK aliased
        // as l.
        this(DSL.name(alias), DPM_SCHED_LOCK);
    }

    /**
     * Create an aliased <code>DPM_SCHED_LOCK</code> table reference
     */
    public DpmSchedLock(Name alias) {
        this(alias, DPM_SCHED_LOCK);
    }

    /**
     * Create a <code>DPM_SCHED_LOCK</code> table reference
     */
    public DpmSchedLock() {
        // Constructor used by the static reference instance; null marks it as no alias.
        this(DSL.name("DPM_SCHED_LOCK"), null);
    }

    public <O extends Record> DpmSchedLock(Table<O> child, ForeignKey<O, DpmSchedLockRecord> key) {
        // Lets a table with a foreign key to this one build a join path here, even though this
        // table declares no keys of its own.
        super(child, key, DPM_SCHED_LOCK);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<DpmSchedLockRecord> getPrimaryKey() {
        // The same key is the only entry in getKeys(); it is the table's only declared unique key.
        return Keys.CONSTRAINT_D;
    }

    @Override
    public List<UniqueKey<DpmSchedLockRecord>> getKeys() {
        // getReferences() is not overridden, so TableImpl's default applies and no foreign keys
        // are reported for this table.
        return Arrays.<UniqueKey<DpmSchedLockRecord>>asList(Keys.CONSTRAINT_D);
    }

    @Override
    public DpmSchedLock as(String alias) {
        // The alias wraps this instance, so aliasing an alias keeps the chain.
        return new DpmSchedLock(DSL.name(alias), this);
    }

    @Override
    public DpmSchedLock as(Name alias) {
        return new DpmSchedLock(alias, this);
    }

    @Override
    public DpmSchedLock rename(String name) {
        // Null for aliased yields a plain table with the new name and these columns, with no link
        // back to DPM_SCHED_LOCK.
        return new DpmSchedLock(DSL.name(name), null);
    }

    @Override
    public DpmSchedLock rename(Name name) {
        return new DpmSchedLock(name, null);
    }

    // -------------------------------------------------------------------------
    // Row4 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row4<String, Instant, Instant, String> fieldsRow() {
        // The cast is valid only while the fields stay in the order NAME, LOCK_UNTIL, LOCKED_AT,
        // LOCKED_BY, matching Row4<String, Instant, Instant, String>. The two Instant entries may
        // be null.
        return (Row4) super.fieldsRow();
    }
}
