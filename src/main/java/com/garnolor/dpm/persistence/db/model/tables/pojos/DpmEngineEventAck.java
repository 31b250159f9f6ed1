/*
 * Holds one row's two values, an engine UUID and a Long named acknowledged, as a plain mutable
 * object with no link to a database. Values enter through the constructors or the chained setters,
 * and are compared, hashed and printed field by field, with null allowed in either field.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.util.UUID;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmEngineEventAck implements Serializable {

	private static final long serialVersionUID = -1225005565;

	private UUID engineId;
	private Long acknowledged;

	public DpmEngineEventAck() {}

	// Copies both references; UUID and Long are immutable, so the copy and the source share no
	// mutable state.
	public DpmEngineEventAck(DpmEngineEventAck value) {
		this.engineId = value.engineId;
		this.acknowledged = value.acknowledged;
	}

	public DpmEngineEventAck(
		UUID engineId,
		Long acknowledged
	) {
		this.engineId = engineId;
		this.acknowledged = acknowledged;
	}

	public UUID getEngineId() {
		return this.engineId;
	}

	public DpmEngineEventAck setEngineId(UUID engineId) {
		this.engineId = engineId;
		return this;
	}

	public Long getAcknowledged() {
		return this.acknowledged;
	}

	public DpmEngineEventAck setAcknowledged(Long acknowledged) {
		this.acknowledged = acknowledged;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares the exact runtime class, so an instance of a subclass never equals an instance
		// of this class.
		if (getClass() != obj.getClass())
			return false;
		final DpmEngineEventAck other = (DpmEngineEventAck) obj;
		if (engineId == null) {
			if (other.engineId != null)
				return false;
		}
		else if (!engineId.equals(other.engineId))
			return false;
		if (acknowledged == null) {
			if (other.acknowledged != null)
				return false;
		}
		else if (!acknowledged.equals(other.acknowledged))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961,
		// which matches equals treating two nulls as equal.
		result = prime * result + ((this.engineId == null) ? 0 : this.engineId.hashCode());
		result = prime * result + ((this.acknowledged == null) ? 0 : this.acknowledged.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmEngineEventAck (");

		sb.append(engineId);
		sb.append(", ").append(acknowledged);

		sb.append(")");
		return sb.toString();
	}
}
