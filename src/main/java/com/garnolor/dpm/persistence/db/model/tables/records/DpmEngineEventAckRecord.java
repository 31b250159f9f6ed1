/*
 * Stores one row of two values, an engine UUID in slot 0 and a Long named acknowledged in slot 1,
 * as a jOOQ updatable record. The named getters and setters reach the slots by index, and the
 * Record2 methods delegate to them or to the table's field constants, so every route agrees on
 * which column is which. The UUID serves as the primary key when the record is written back.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck;

import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record2;
import org.jooq.Row2;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmEngineEventAckRecord extends UpdatableRecordImpl<DpmEngineEventAckRecord> implements Record2<UUID, Long> {

	private static final long serialVersionUID = -618230715;

	/**
	 * Setter for <code>dpm_engine_event_ack.engine_id</code>.
	 */
	public DpmEngineEventAckRecord setEngineId(UUID value) {
		set(0, value);
		return this;
	}

	/**
	 * Getter for <code>dpm_engine_event_ack.engine_id</code>.
	 */
	public UUID getEngineId() {
		return (UUID) get(0);
	}

	/**
	 * Setter for <code>dpm_engine_event_ack.acknowledged</code>.
	 */
	public DpmEngineEventAckRecord setAcknowledged(Long value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>dpm_engine_event_ack.acknowledged</code>.
	 */
	public Long getAcknowledged() {
		return (Long) get(1);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<UUID> key() {
		// The cast holds only if the table's primary key is the single UUID column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record2 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row2<UUID, Long> fieldsRow() {
		// Unchecked casts that stay valid only while the table has exactly these two fields in
		// this order.
		return (Row2) super.fieldsRow();
	}

	@Override
	public Row2<UUID, Long> valuesRow() {
		return (Row2) super.valuesRow();
	}

	public Field<UUID> field1() {
		return DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ENGINE_ID;
	}

	public Field<Long> field2() {
		return DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ACKNOWLEDGED;
	}

	// The component and value getters both return the named getter's result for the same slot.
	@Override
	public UUID component1() {
		return getEngineId();
	}

	@Override
	public Long component2() {
		return getAcknowledged();
	}

	@Override
	public UUID value1() {
		return getEngineId();
	}

	@Override
	public Long value2() {
		return getAcknowledged();
	}

	@Override
	public DpmEngineEventAckRecord value1(UUID value) {
		setEngineId(value);
		return this;
	}

	@Override
	public DpmEngineEventAckRecord value2(Long value) {
		setAcknowledged(value);
		return this;
	}

	// Sets both slots in order, overwriting a slot with null when null is passed.
	@Override
	public DpmEngineEventAckRecord values(UUID value1, Long value2) {
		value1(value1);
		value2(value2);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached DpmEngineEventAckRecord
	 */
	public DpmEngineEventAckRecord() {
		super(DpmEngineEventAck.DPM_ENGINE_EVENT_ACK);
	}

	/**
	 * Create a detached, initialised DpmEngineEventAckRecord
	 */
	public DpmEngineEventAckRecord(UUID engineId, Long acknowledged) {
		// Writes the slots directly with set, bypassing the named setters, in the same order as
		// values.
		super(DpmEngineEventAck.DPM_ENGINE_EVENT_ACK);

		set(0, engineId);
		set(1, acknowledged);
	}
}
