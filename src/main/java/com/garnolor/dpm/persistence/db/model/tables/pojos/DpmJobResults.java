/*
 * Holds the three nullable values of one dpm_job_results row, one of which is a byte array. equals
 * and hashCode compare that array by content, while toString replaces it with a placeholder.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

/**
 * Value holder for one dpm_job_results row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobResults implements Serializable {

	// Java serialization checks this value when reading a stream, and a mismatch makes reading
	// fail.
	private static final long serialVersionUID = -881857701;

	private UUID jobId;
	private String type;
	private byte[] data;

	public DpmJobResults() {}

	// Copies references, so the copy shares the data array with value. A null value throws
	// NullPointerException.
	public DpmJobResults(DpmJobResults value) {
		this.jobId = value.jobId;
		this.type = value.type;
		this.data = value.data;
	}

	public DpmJobResults(
		UUID jobId,
		String type,
		byte[] data
	) {
		this.jobId = jobId;
		this.type = type;
		this.data = data;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmJobResults setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getType() {
		return this.type;
	}

	public DpmJobResults setType(String type) {
		this.type = type;
		return this;
	}

	public byte[] getData() {
		return this.data;
	}

	public DpmJobResults setData(byte[] data) {
		this.data = data;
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
		final DpmJobResults other = (DpmJobResults) obj;
		if (jobId == null) {
			if (other.jobId != null)
				return false;
		}
		else if (!jobId.equals(other.jobId))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		}
		else if (!type.equals(other.type))
			return false;
		// Arrays.equals compares length and each byte, so an empty array and null are not equal.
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
		// Each step computes 31 * result plus the field hash, with 0 for null. All null gives
		// 29791; an empty data array adds Arrays.hashCode of 1, which gives 29792.
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
		result = prime * result + ((this.data == null) ? 0 : Arrays.hashCode(this.data));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmJobResults (");

		sb.append(jobId);
		sb.append(", ").append(type);
		// The placeholder appears whether data is null or not.
		sb.append(", ").append("[binary...]");

		sb.append(")");
		return sb.toString();
	}
}
