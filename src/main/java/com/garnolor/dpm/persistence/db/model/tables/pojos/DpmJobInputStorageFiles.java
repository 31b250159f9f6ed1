/*
 * Holds three nullable values for one dpm_job_input_storage_files row: a UUID and two Strings.
 * equals and hashCode are built from all three fields, and toString prints each of them in full.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.util.UUID;

/**
 * Value holder for one dpm_job_input_storage_files row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInputStorageFiles implements Serializable {

	// Java serialization checks this value when reading a stream, and a mismatch throws
	// InvalidClassException.
	private static final long serialVersionUID = -949444917;

	private UUID storageId;
	private String name;
	private String link;

	public DpmJobInputStorageFiles() {}

	// Copies the three references. UUID and String values cannot be changed, so the copy does not
	// depend on value afterwards. A null value throws NullPointerException.
	public DpmJobInputStorageFiles(DpmJobInputStorageFiles value) {
		this.storageId = value.storageId;
		this.name = value.name;
		this.link = value.link;
	}

	public DpmJobInputStorageFiles(
		UUID storageId,
		String name,
		String link
	) {
		this.storageId = storageId;
		this.name = name;
		this.link = link;
	}

	public UUID getStorageId() {
		return this.storageId;
	}

	public DpmJobInputStorageFiles setStorageId(UUID storageId) {
		this.storageId = storageId;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DpmJobInputStorageFiles setName(String name) {
		this.name = name;
		return this;
	}

	public String getLink() {
		return this.link;
	}

	public DpmJobInputStorageFiles setLink(String link) {
		this.link = link;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so a subclass instance never equals this class.
		if (getClass() != obj.getClass())
			return false;
		final DpmJobInputStorageFiles other = (DpmJobInputStorageFiles) obj;
		if (storageId == null) {
			if (other.storageId != null)
				return false;
		}
		else if (!storageId.equals(other.storageId))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		}
		else if (!name.equals(other.name))
			return false;
		if (link == null) {
			if (other.link != null)
				return false;
		}
		else if (!link.equals(other.link))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Computes 31 * result plus each field hash, or 0 for null. With all fields null this
		// gives 31, 961 and then 29791.
		result = prime * result + ((this.storageId == null) ? 0 : this.storageId.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.link == null) ? 0 : this.link.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmJobInputStorageFiles (");

		// Unlike the binary fields of the other holders, link is printed in full; an empty
		// instance prints "DpmJobInputStorageFiles (null, null, null)".
		sb.append(storageId);
		sb.append(", ").append(name);
		sb.append(", ").append(link);

		sb.append(")");
		return sb.toString();
	}
}
