/*
 * Stores one row of eight values in the positional slots kept by jOOQ's UpdatableRecordImpl,
 * indexed 0 to 7 in the order engine id, created, hostname, port, constraints, active, last seen,
 * last registered. The named getters and setters read and write those slots by index. The Record8
 * methods (field, component, value and values) route through the named accessors or the table's
 * field constants, so each position means the same column whichever route is used. Being
 * updatable, the record can be written back by its UUID primary key once a configuration is
 * attached.
 */
package com.garnolor.dpm.persistence.db.model.tables.records;

import com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpeEngineInfoRecord extends UpdatableRecordImpl<DpeEngineInfoRecord> implements Record8<UUID, OffsetDateTime, String, Integer, byte[], Boolean, OffsetDateTime, OffsetDateTime> {

	// Version stamp for Java serialization; changing it makes previously serialized records of
	// this class unreadable.
	private static final long serialVersionUID = 1538637164;

	/**
	 * Setter for <code>dpe_engine_info.engine_id</code>.
	 */
	public DpeEngineInfoRecord setEngineId(UUID value) {
		set(0, value);
		// Returns this so setter calls can be chained, for example new
		// DpeEngineInfoRecord().setEngineId(id).setPort(8080).
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.engine_id</code>.
	 */
	public UUID getEngineId() {
		// Index 0 must stay in step with field1 and the first Record8 type parameter; reordering
		// columns means changing every index in this class together.
		return (UUID) get(0);
	}

	/**
	 * Setter for <code>dpe_engine_info.created</code>.
	 */
	public DpeEngineInfoRecord setCreated(OffsetDateTime value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.created</code>.
	 */
	public OffsetDateTime getCreated() {
		return (OffsetDateTime) get(1);
	}

	/**
	 * Setter for <code>dpe_engine_info.hostname</code>.
	 */
	public DpeEngineInfoRecord setHostname(String value) {
		set(2, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.hostname</code>.
	 */
	public String getHostname() {
		return (String) get(2);
	}

	/**
	 * Setter for <code>dpe_engine_info.port</code>.
	 */
	public DpeEngineInfoRecord setPort(Integer value) {
		set(3, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.port</code>.
	 */
	public Integer getPort() {
		return (Integer) get(3);
	}

	/**
	 * Setter for <code>dpe_engine_info.constraints</code>.
	 */
	public DpeEngineInfoRecord setConstraints(byte[] value) {
		set(4, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.constraints</code>.
	 */
	public byte[] getConstraints() {
		return (byte[]) get(4);
	}

	/**
	 * Setter for <code>dpe_engine_info.active</code>.
	 */
	public DpeEngineInfoRecord setActive(Boolean value) {
		set(5, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.active</code>.
	 */
	public Boolean getActive() {
		return (Boolean) get(5);
	}

	/**
	 * Setter for <code>dpe_engine_info.last_seen</code>.
	 */
	public DpeEngineInfoRecord setLastSeen(OffsetDateTime value) {
		set(6, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.last_seen</code>.
	 */
	public OffsetDateTime getLastSeen() {
		return (OffsetDateTime) get(6);
	}

	/**
	 * Setter for <code>dpe_engine_info.last_registered</code>.
	 */
	public DpeEngineInfoRecord setLastRegistered(OffsetDateTime value) {
		set(7, value);
		return this;
	}

	/**
	 * Getter for <code>dpe_engine_info.last_registered</code>.
	 */
	public OffsetDateTime getLastRegistered() {
		return (OffsetDateTime) get(7);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<UUID> key() {
		// Narrows jOOQ's generic key record to one UUID value; the cast holds only if the table's
		// primary key is a single UUID column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row8<UUID, OffsetDateTime, String, Integer, byte[], Boolean, OffsetDateTime, OffsetDateTime> fieldsRow() {
		// The raw Row8 cast is unchecked; it is correct only while the table lists exactly these
		// eight fields in this order.
		return (Row8) super.fieldsRow();
	}

	@Override
	public Row8<UUID, OffsetDateTime, String, Integer, byte[], Boolean, OffsetDateTime, OffsetDateTime> valuesRow() {
		// Same cast as fieldsRow, but this row carries the current values rather than the column
		// definitions.
		return (Row8) super.valuesRow();
	}

	// field1 to field8 return the table's column constants, not values, in the same order as the
	// slot indexes.
	public Field<UUID> field1() {
		return DpeEngineInfo.DPE_ENGINE_INFO.ENGINE_ID;
	}

	public Field<OffsetDateTime> field2() {
		return DpeEngineInfo.DPE_ENGINE_INFO.CREATED;
	}

	public Field<String> field3() {
		return DpeEngineInfo.DPE_ENGINE_INFO.HOSTNAME;
	}

	public Field<Integer> field4() {
		return DpeEngineInfo.DPE_ENGINE_INFO.PORT;
	}

	public Field<byte[]> field5() {
		return DpeEngineInfo.DPE_ENGINE_INFO.CONSTRAINTS;
	}

	public Field<Boolean> field6() {
		return DpeEngineInfo.DPE_ENGINE_INFO.ACTIVE;
	}

	public Field<OffsetDateTime> field7() {
		return DpeEngineInfo.DPE_ENGINE_INFO.LAST_SEEN;
	}

	public Field<OffsetDateTime> field8() {
		return DpeEngineInfo.DPE_ENGINE_INFO.LAST_REGISTERED;
	}

	// component1 to component8 and value1 to value8 both just call the named getters, so all three
	// routes return the same slot.
	@Override
	public UUID component1() {
		return getEngineId();
	}

	@Override
	public OffsetDateTime component2() {
		return getCreated();
	}

	@Override
	public String component3() {
		return getHostname();
	}

	@Override
	public Integer component4() {
		return getPort();
	}

	@Override
	public byte[] component5() {
		return getConstraints();
	}

	@Override
	public Boolean component6() {
		return getActive();
	}

	@Override
	public OffsetDateTime component7() {
		return getLastSeen();
	}

	@Override
	public OffsetDateTime component8() {
		return getLastRegistered();
	}

	@Override
	public UUID value1() {
		return getEngineId();
	}

	@Override
	public OffsetDateTime value2() {
		return getCreated();
	}

	@Override
	public String value3() {
		return getHostname();
	}

	@Override
	public Integer value4() {
		return getPort();
	}

	@Override
	public byte[] value5() {
		return getConstraints();
	}

	@Override
	public Boolean value6() {
		return getActive();
	}

	@Override
	public OffsetDateTime value7() {
		return getLastSeen();
	}

	@Override
	public OffsetDateTime value8() {
		return getLastRegistered();
	}

	// The single-value setters delegate to the named setters and return this, so they chain the
	// same way.
	@Override
	public DpeEngineInfoRecord value1(UUID value) {
		setEngineId(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value2(OffsetDateTime value) {
		setCreated(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value3(String value) {
		setHostname(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value4(Integer value) {
		setPort(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value5(byte[] value) {
		setConstraints(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value6(Boolean value) {
		setActive(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value7(OffsetDateTime value) {
		setLastSeen(value);
		return this;
	}

	@Override
	public DpeEngineInfoRecord value8(OffsetDateTime value) {
		setLastRegistered(value);
		return this;
	}

	// Sets all eight slots in order through value1 to value8; there is no partial form, so each
	// argument, null included, overwrites its slot.
	@Override
	public DpeEngineInfoRecord values(UUID value1, OffsetDateTime value2, String value3, Integer value4, byte[] value5, Boolean value6, OffsetDateTime value7, OffsetDateTime value8) {
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached DpeEngineInfoRecord
	 */
	public DpeEngineInfoRecord() {
		// Detached means no configuration is attached, so jOOQ cannot store or refresh this record
		// until one is.
		super(DpeEngineInfo.DPE_ENGINE_INFO);
	}

	/**
	 * Create a detached, initialised DpeEngineInfoRecord
	 */
	public DpeEngineInfoRecord(UUID engineId, OffsetDateTime created, String hostname, Integer port, byte[] constraints, Boolean active, OffsetDateTime lastSeen, OffsetDateTime lastRegistered) {
		// Writes the slots with set directly rather than through the named setters, so an override
		// of a setter is not applied here; arguments follow the same column order as values.
		super(DpeEngineInfo.DPE_ENGINE_INFO);

		set(0, engineId);
		set(1, created);
		set(2, hostname);
		set(3, port);
		set(4, constraints);
		set(5, active);
		set(6, lastSeen);
		set(7, lastRegistered);
	}
}
