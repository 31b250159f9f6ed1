/*
 * Holds four nullable values for one dpm_sched_lock row: two Strings and two Instants. They are
 * set through the constructors or chained setters and read back unchanged. equals and hashCode
 * both use all four fields in declaration order, starting with name, and toString prints them in
 * that order.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.time.Instant;

/**
 * Value holder for one dpm_sched_lock row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmSchedLock implements Serializable {

	// Java serialization checks this value when reading a stream, and a mismatch throws
	// InvalidClassException.
	private static final long serialVersionUID = 1216246368;

	private String name;
	private Instant lockUntil;
	private Instant lockedAt;
	private String lockedBy;

	public DpmSchedLock() {}

	// Copies the four references. String and Instant values cannot be changed, so the copy does
	// not follow later changes to value. A null value throws NullPointerException.
	public DpmSchedLock(DpmSchedLock value) {
		this.name = value.name;
		this.lockUntil = value.lockUntil;
		this.lockedAt = value.lockedAt;
		this.lockedBy = value.lockedBy;
	}

	public DpmSchedLock(
		String name,
		Instant lockUntil,
		Instant lockedAt,
		String lockedBy
	) {
		this.name = name;
		this.lockUntil = lockUntil;
		this.lockedAt = lockedAt;
		this.lockedBy = lockedBy;
	}

	public String getName() {
		return this.name;
	}

	public DpmSchedLock setName(String name) {
		this.name = name;
		return this;
	}

	public Instant getLockUntil() {
		return this.lockUntil;
	}

	public DpmSchedLock setLockUntil(Instant lockUntil) {
		this.lockUntil = lockUntil;
		return this;
	}

	public Instant getLockedAt() {
		return this.lockedAt;
	}

	public DpmSchedLock setLockedAt(Instant lockedAt) {
		this.lockedAt = lockedAt;
		return this;
	}

	public String getLockedBy() {
		return this.lockedBy;
	}

	public DpmSchedLock setLockedBy(String lockedBy) {
		this.lockedBy = lockedBy;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final DpmSchedLock other = (DpmSchedLock) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		}
		else if (!name.equals(other.name))
			return false;
		// Instant.equals compares both seconds and nanoseconds, so two times that differ by a
		// single nanosecond are not equal.
		if (lockUntil == null) {
			if (other.lockUntil != null)
				return false;
		}
		else if (!lockUntil.equals(other.lockUntil))
			return false;
		if (lockedAt == null) {
			if (other.lockedAt != null)
				return false;
		}
		else if (!lockedAt.equals(other.lockedAt))
			return false;
		if (lockedBy == null) {
			if (other.lockedBy != null)
				return false;
		}
		else if (!lockedBy.equals(other.lockedBy))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds each field in as 31 * result plus its hash, or 0 for null. With all four fields
		// null this gives 31, 961, 29791 and then 923521. Overflow wraps silently.
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.lockUntil == null) ? 0 : this.lockUntil.hashCode());
		result = prime * result + ((this.lockedAt == null) ? 0 : this.lockedAt.hashCode());
		result = prime * result + ((this.lockedBy == null) ? 0 : this.lockedBy.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmSchedLock (");

		sb.append(name);
		// Instants print through Instant.toString in ISO-8601 form, and null fields print as
		// "null".
		sb.append(", ").append(lockUntil);
		sb.append(", ").append(lockedAt);
		sb.append(", ").append(lockedBy);

		sb.append(")");
		return sb.toString();
	}
}
