/*
 * Holds the four nullable values of one dpm_job_files row in mutable fields, filled by either
 * constructor or by chained setters and read back by the getters. equals and hashCode compare the
 * byte array by content rather than by reference, so two instances built from equal bytes match.
 * toString never prints those bytes.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

/**
 * Value holder for one dpm_job_files row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobFiles implements Serializable {

	// Java serialization compares this value when reading a stream; a stream written with a
	// different value fails with InvalidClassException.
	private static final long serialVersionUID = -208535780;

	private UUID jobId;
	private String name;
	private Integer size;
	private byte[] data;

	public DpmJobFiles() {}

	// Copies the four references, so data keeps pointing at the same array and writing into it
	// through either object changes both. A null value throws NullPointerException.
	public DpmJobFiles(DpmJobFiles value) {
		this.jobId = value.jobId;
		this.name = value.name;
		this.size = value.size;
		this.data = value.data;
	}

	public DpmJobFiles(
		UUID jobId,
		String name,
		Integer size,
		byte[] data
	) {
		this.jobId = jobId;
		this.name = name;
		this.size = size;
		this.data = data;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmJobFiles setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DpmJobFiles setName(String name) {
		this.name = name;
		return this;
	}

	public Integer getSize() {
		return this.size;
	}

	public DpmJobFiles setSize(Integer size) {
		this.size = size;
		return this;
	}

	public byte[] getData() {
		return this.data;
	}

	public DpmJobFiles setData(byte[] data) {
		this.data = data;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a
		// DpmJobFiles.
		if (getClass() != obj.getClass())
			return false;
		final DpmJobFiles other = (DpmJobFiles) obj;
		if (jobId == null) {
			if (other.jobId != null)
				return false;
		}
		else if (!jobId.equals(other.jobId))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		}
		else if (!name.equals(other.name))
			return false;
		if (size == null) {
			if (other.size != null)
				return false;
		}
		else if (!size.equals(other.size))
			return false;
		// Arrays.equals checks length and then each byte, and a null array matches only another
		// null.
		if (data == null) {
			if (other.data != null)
				return false;
		}
		else if (!Arrays.equals(data, other.data))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.size == null) ? 0 : this.size.hashCode());
		// Each step computes 31 * result plus the field hash, using 0 for null. With every field
		// null the result is 31^4 = 923521; int overflow wraps silently.
		result = prime * result + ((this.data == null) ? 0 : Arrays.hashCode(this.data));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmJobFiles (");

		sb.append(jobId);
		sb.append(", ").append(name);
		sb.append(", ").append(size);
		// The same fixed placeholder is printed whether data is null, empty or large.
		sb.append(", ").append("[binary...]");

		sb.append(")");
		return sb.toString();
	}
}
