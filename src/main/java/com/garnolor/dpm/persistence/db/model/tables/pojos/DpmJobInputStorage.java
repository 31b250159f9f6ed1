/*
 * Holds four nullable values for one dpm_job_input_storage row: two UUIDs, a String and an
 * OffsetDateTime. Values are set through the constructors or chained setters. equals and hashCode
 * both use all four fields in declaration order, and toString lists them in that same order.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Value holder for one dpm_job_input_storage row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInputStorage implements Serializable {

	// Java serialization compares this value when it reads a stream, and a mismatch makes reading
	// fail with InvalidClassException.
	private static final long serialVersionUID = 795161356;

	private UUID storageId;
	private UUID jobId;
	private String owner;
	private OffsetDateTime created;

	public DpmJobInputStorage() {}

	// Copies the four references. The UUID and OffsetDateTime values cannot be changed, so the
	// copy is independent of value. A null value throws NullPointerException.
	public DpmJobInputStorage(DpmJobInputStorage value) {
		this.storageId = value.storageId;
		this.jobId = value.jobId;
		this.owner = value.owner;
		this.created = value.created;
	}

	public DpmJobInputStorage(
		UUID storageId,
		UUID jobId,
		String owner,
		OffsetDateTime created
	) {
		this.storageId = storageId;
		this.jobId = jobId;
		this.owner = owner;
		this.created = created;
	}

	public UUID getStorageId() {
		return this.storageId;
	}

	public DpmJobInputStorage setStorageId(UUID storageId) {
		this.storageId = storageId;
		return this;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmJobInputStorage setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getOwner() {
		return this.owner;
	}

	public DpmJobInputStorage setOwner(String owner) {
		this.owner = owner;
		return this;
	}

	public OffsetDateTime getCreated() {
		return this.created;
	}

	public DpmJobInputStorage setCreated(OffsetDateTime created) {
		this.created = created;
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
		final DpmJobInputStorage other = (DpmJobInputStorage) obj;
		if (storageId == null) {
			if (other.storageId != null)
				return false;
		}
		else if (!storageId.equals(other.storageId))
			return false;
		if (jobId == null) {
			if (other.jobId != null)
				return false;
		}
		else if (!jobId.equals(other.jobId))
			return false;
		if (owner == null) {
			if (other.owner != null)
				return false;
		}
		else if (!owner.equals(other.owner))
			return false;
		// OffsetDateTime.equals also compares the offset, so the same instant written with two
		// different offsets counts as different.
		if (created == null) {
			if (other.created != null)
				return false;
		}
		else if (!created.equals(other.created))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds each field into the result as 31 * result plus its hash, using 0 for null. With
		// all four fields null this gives 31, 961, 29791 and then 923521.
		result = prime * result + ((this.storageId == null) ? 0 : this.storageId.hashCode());
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.owner == null) ? 0 : this.owner.hashCode());
		result = prime * result + ((this.created == null) ? 0 : this.created.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmJobInputStorage (");

		// A null field prints as "null", so an empty instance yields "DpmJobInputStorage (null,
		// null, null, null)".
		sb.append(storageId);
		sb.append(", ").append(jobId);
		sb.append(", ").append(owner);
		sb.append(", ").append(created);

		sb.append(")");
		return sb.toString();
	}
}
