/*
 * Holds the eight columns of one engine-info row in plain fields with no checks. Constructors and
 * chained setters fill the fields, and getters return them as they are. equals and hashCode
 * compare the byte[] constraints by content, toString hides it, and every other field goes through
 * its own equals. Any field may be null, and two nulls count as equal.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.UUID;

/**
 * Value holder for one dpe_engine_info row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpeEngineInfo implements Serializable {

	// This value is part of the serialized form, so changing it stops instances written with the
	// old value from being read back.
	private static final long serialVersionUID = -1590805014;

	private UUID engineId;
	private OffsetDateTime created;
	private String hostname;
	private Integer port;
	private byte[] constraints;
	private Boolean active;
	private OffsetDateTime lastSeen;
	private OffsetDateTime lastRegistered;

	public DpeEngineInfo() {}

	// This is a shallow copy, so the constraints array is the same object in both instances and a
	// write into its bytes shows in both. A null value throws NullPointerException on the first
	// field read.
	public DpeEngineInfo(DpeEngineInfo value) {
		this.engineId = value.engineId;
		this.created = value.created;
		this.hostname = value.hostname;
		this.port = value.port;
		this.constraints = value.constraints;
		this.active = value.active;
		this.lastSeen = value.lastSeen;
		this.lastRegistered = value.lastRegistered;
	}

	// Arguments follow the field order, and none is checked, so any of them may be null.
	public DpeEngineInfo(
		UUID engineId,
		OffsetDateTime created,
		String hostname,
		Integer port,
		byte[] constraints,
		Boolean active,
		OffsetDateTime lastSeen,
		OffsetDateTime lastRegistered
	) {
		this.engineId = engineId;
		this.created = created;
		this.hostname = hostname;
		this.port = port;
		this.constraints = constraints;
		this.active = active;
		this.lastSeen = lastSeen;
		this.lastRegistered = lastRegistered;
	}

	public UUID getEngineId() {
		return this.engineId;
	}

	public DpeEngineInfo setEngineId(UUID engineId) {
		this.engineId = engineId;
		return this;
	}

	public OffsetDateTime getCreated() {
		return this.created;
	}

	public DpeEngineInfo setCreated(OffsetDateTime created) {
		this.created = created;
		return this;
	}

	public String getHostname() {
		return this.hostname;
	}

	public DpeEngineInfo setHostname(String hostname) {
		this.hostname = hostname;
		return this;
	}

	public Integer getPort() {
		return this.port;
	}

	public DpeEngineInfo setPort(Integer port) {
		this.port = port;
		return this;
	}

	public byte[] getConstraints() {
		return this.constraints;
	}

	// Keeps the caller's array rather than a copy, so later changes to it show through
	// getConstraints, equals and hashCode.
	public DpeEngineInfo setConstraints(byte[] constraints) {
		this.constraints = constraints;
		return this;
	}

	public Boolean getActive() {
		return this.active;
	}

	public DpeEngineInfo setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public OffsetDateTime getLastSeen() {
		return this.lastSeen;
	}

	public DpeEngineInfo setLastSeen(OffsetDateTime lastSeen) {
		this.lastSeen = lastSeen;
		return this;
	}

	public OffsetDateTime getLastRegistered() {
		return this.lastRegistered;
	}

	public DpeEngineInfo setLastRegistered(OffsetDateTime lastRegistered) {
		this.lastRegistered = lastRegistered;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals a DpeEngineInfo, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		final DpeEngineInfo other = (DpeEngineInfo) obj;
		if (engineId == null) {
			if (other.engineId != null)
				return false;
		}
		else if (!engineId.equals(other.engineId))
			return false;
		if (created == null) {
			if (other.created != null)
				return false;
		}
		else if (!created.equals(other.created))
			return false;
		if (hostname == null) {
			if (other.hostname != null)
				return false;
		}
		else if (!hostname.equals(other.hostname))
			return false;
		if (port == null) {
			if (other.port != null)
				return false;
		}
		else if (!port.equals(other.port))
			return false;
		// Arrays.equals compares contents, so equal constraint bytes held in two different arrays
		// still match; equals on the array itself would match only the same object.
		if (constraints == null) {
			if (other.constraints != null)
				return false;
		}
		else if (!Arrays.equals(constraints, other.constraints))
			return false;
		if (active == null) {
			if (other.active != null)
				return false;
		}
		else if (!active.equals(other.active))
			return false;
		if (lastSeen == null) {
			if (other.lastSeen != null)
				return false;
		}
		else if (!lastSeen.equals(other.lastSeen))
			return false;
		if (lastRegistered == null) {
			if (other.lastRegistered != null)
				return false;
		}
		else if (!lastRegistered.equals(other.lastRegistered))
			return false;
		return true;
	}

	// Folds in every field that equals compares, with null as 0 and constraints hashed by content,
	// so equal objects get equal codes. Any setter call changes the value, so an instance used as
	// a hash key must not be changed. With every field null the result is 31 to the eighth power,
	// wrapped to int.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.engineId == null) ? 0 : this.engineId.hashCode());
		result = prime * result + ((this.created == null) ? 0 : this.created.hashCode());
		result = prime * result + ((this.hostname == null) ? 0 : this.hostname.hashCode());
		result = prime * result + ((this.port == null) ? 0 : this.port.hashCode());
		result = prime * result + ((this.constraints == null) ? 0 : Arrays.hashCode(this.constraints));
		result = prime * result + ((this.active == null) ? 0 : this.active.hashCode());
		result = prime * result + ((this.lastSeen == null) ? 0 : this.lastSeen.hashCode());
		result = prime * result + ((this.lastRegistered == null) ? 0 : this.lastRegistered.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpeEngineInfo (");

		sb.append(engineId);
		sb.append(", ").append(created);
		sb.append(", ").append(hostname);
		sb.append(", ").append(port);
		// The constraints bytes are never printed; this placeholder appears even when the field is
		// null.
		sb.append(", ").append("[binary...]");
		sb.append(", ").append(active);
		sb.append(", ").append(lastSeen);
		sb.append(", ").append(lastRegistered);

		sb.append(")");
		return sb.toString();
	}
}
