/*
 * Holds the six fields of one executor job event with the data as raw bytes, in the same order as
 * the six columns of the executor event table. Constructors and chained setters fill the fields
 * without checks, and getters return them unchanged. equals and hashCode compare the byte data by
 * content, while toString never prints it.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.UUID;

/**
 * Value holder for one dpm_executor_job_event row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmExecutorJobEvent implements Serializable {

	// This value is part of the serialized form, so changing it breaks reading back instances
	// serialized with the old value.
	private static final long serialVersionUID = 1009389362;

	private Long eventId;
	private UUID jobId;
	private OffsetDateTime timestamp;
	private String dataType;
	private byte[] data;
	private String explanation;

	public DpmExecutorJobEvent() {}

	// This is a shallow copy, so the data array is shared with the source and a change to its
	// bytes shows in both. A null value throws NullPointerException.
	public DpmExecutorJobEvent(DpmExecutorJobEvent value) {
		this.eventId = value.eventId;
		this.jobId = value.jobId;
		this.timestamp = value.timestamp;
		this.dataType = value.dataType;
		this.data = value.data;
		this.explanation = value.explanation;
	}

	// Nothing is checked here, so eventId, jobId and timestamp may be null even though the table
	// class declares those columns NOT NULL.
	public DpmExecutorJobEvent(
		Long eventId,
		UUID jobId,
		OffsetDateTime timestamp,
		String dataType,
		byte[] data,
		String explanation
	) {
		this.eventId = eventId;
		this.jobId = jobId;
		this.timestamp = timestamp;
		this.dataType = dataType;
		this.data = data;
		this.explanation = explanation;
	}

	public Long getEventId() {
		return this.eventId;
	}

	public DpmExecutorJobEvent setEventId(Long eventId) {
		this.eventId = eventId;
		return this;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmExecutorJobEvent setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public OffsetDateTime getTimestamp() {
		return this.timestamp;
	}

	public DpmExecutorJobEvent setTimestamp(OffsetDateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public String getDataType() {
		return this.dataType;
	}

	public DpmExecutorJobEvent setDataType(String dataType) {
		this.dataType = dataType;
		return this;
	}

	public byte[] getData() {
		return this.data;
	}

	// Stores the caller's array itself, so later writes to it change this event's equals and
	// hashCode results.
	public DpmExecutorJobEvent setData(byte[] data) {
		this.data = data;
		return this;
	}

	public String getExplanation() {
		return this.explanation;
	}

	public DpmExecutorJobEvent setExplanation(String explanation) {
		this.explanation = explanation;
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
		final DpmExecutorJobEvent other = (DpmExecutorJobEvent) obj;
		if (eventId == null) {
			if (other.eventId != null)
				return false;
		}
		else if (!eventId.equals(other.eventId))
			return false;
		if (jobId == null) {
			if (other.jobId != null)
				return false;
		}
		else if (!jobId.equals(other.jobId))
			return false;
		if (timestamp == null) {
			if (other.timestamp != null)
				return false;
		}
		else if (!timestamp.equals(other.timestamp))
			return false;
		if (dataType == null) {
			if (other.dataType != null)
				return false;
		}
		else if (!dataType.equals(other.dataType))
			return false;
		// Arrays.equals compares the bytes, so two events whose data have the same contents in
		// separate arrays are equal.
		if (data == null) {
			if (other.data != null)
				return false;
		}
		else if (!Arrays.equals(data, other.data))
			return false;
		if (explanation == null) {
			if (other.explanation != null)
				return false;
		}
		else if (!explanation.equals(other.explanation))
			return false;
		return true;
	}

	// Hashes data by content with Arrays.hashCode, which keeps it consistent with equals. With
	// every field null the result is 31 to the sixth power, 887503681, which still fits in an int.
	// Mutating a field changes the code, so an instance kept in a hash set must not be changed.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.eventId == null) ? 0 : this.eventId.hashCode());
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.timestamp == null) ? 0 : this.timestamp.hashCode());
		result = prime * result + ((this.dataType == null) ? 0 : this.dataType.hashCode());
		result = prime * result + ((this.data == null) ? 0 : Arrays.hashCode(this.data));
		result = prime * result + ((this.explanation == null) ? 0 : this.explanation.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmExecutorJobEvent (");

		sb.append(eventId);
		sb.append(", ").append(jobId);
		sb.append(", ").append(timestamp);
		sb.append(", ").append(dataType);
		// Prints this placeholder in place of the data bytes, whether the field holds an array or
		// null.
		sb.append(", ").append("[binary...]");
		sb.append(", ").append(explanation);

		sb.append(")");
		return sb.toString();
	}
}
