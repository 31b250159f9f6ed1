/*
 * Holds the eight fields of one engine job event in plain, unchecked fields that constructors and
 * chained setters fill and getters return unchanged. Every field, the text data included, takes
 * part in equals, hashCode and toString through its own equals, hashCode and string form. Two
 * nulls count as equal.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Value holder for one dpm_engine_job_event row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmEngineJobEvent implements Serializable {

	// This value is part of the serialized form, so changing it stops earlier serialized instances
	// from being read back.
	private static final long serialVersionUID = 627040801;

	private Long eventId;
	private UUID jobId;
	private UUID engineId;
	private OffsetDateTime timestamp;
	private String dataType;
	private String data;
	private String explanation;
	private OffsetDateTime storedAt;

	public DpmEngineJobEvent() {}

	// Copies each field reference; Long, UUID, OffsetDateTime and String are immutable, so the
	// copy never changes with the original. A null value throws NullPointerException.
	public DpmEngineJobEvent(DpmEngineJobEvent value) {
		this.eventId = value.eventId;
		this.jobId = value.jobId;
		this.engineId = value.engineId;
		this.timestamp = value.timestamp;
		this.dataType = value.dataType;
		this.data = value.data;
		this.explanation = value.explanation;
		this.storedAt = value.storedAt;
	}

	// No argument is checked, so null is accepted for every field, eventId and jobId included.
	public DpmEngineJobEvent(
		Long eventId,
		UUID jobId,
		UUID engineId,
		OffsetDateTime timestamp,
		String dataType,
		String data,
		String explanation,
		OffsetDateTime storedAt
	) {
		this.eventId = eventId;
		this.jobId = jobId;
		this.engineId = engineId;
		this.timestamp = timestamp;
		this.dataType = dataType;
		this.data = data;
		this.explanation = explanation;
		this.storedAt = storedAt;
	}

	public Long getEventId() {
		return this.eventId;
	}

	public DpmEngineJobEvent setEventId(Long eventId) {
		this.eventId = eventId;
		return this;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmEngineJobEvent setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public UUID getEngineId() {
		return this.engineId;
	}

	public DpmEngineJobEvent setEngineId(UUID engineId) {
		this.engineId = engineId;
		return this;
	}

	public OffsetDateTime getTimestamp() {
		return this.timestamp;
	}

	public DpmEngineJobEvent setTimestamp(OffsetDateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public String getDataType() {
		return this.dataType;
	}

	public DpmEngineJobEvent setDataType(String dataType) {
		this.dataType = dataType;
		return this;
	}

	public String getData() {
		return this.data;
	}

	// Data is text here, so equals compares it with String.equals and toString prints it in full,
	// unlike the byte[] data of the executor event holder.
	public DpmEngineJobEvent setData(String data) {
		this.data = data;
		return this;
	}

	public String getExplanation() {
		return this.explanation;
	}

	public DpmEngineJobEvent setExplanation(String explanation) {
		this.explanation = explanation;
		return this;
	}

	public OffsetDateTime getStoredAt() {
		return this.storedAt;
	}

	public DpmEngineJobEvent setStoredAt(OffsetDateTime storedAt) {
		this.storedAt = storedAt;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means a subclass instance is never equal to this one, which keeps
		// equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		final DpmEngineJobEvent other = (DpmEngineJobEvent) obj;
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
		if (engineId == null) {
			if (other.engineId != null)
				return false;
		}
		else if (!engineId.equals(other.engineId))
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
		if (data == null) {
			if (other.data != null)
				return false;
		}
		else if (!data.equals(other.data))
			return false;
		if (explanation == null) {
			if (other.explanation != null)
				return false;
		}
		else if (!explanation.equals(other.explanation))
			return false;
		if (storedAt == null) {
			if (other.storedAt != null)
				return false;
		}
		else if (!storedAt.equals(other.storedAt))
			return false;
		return true;
	}

	// Combines the fields in the same order equals checks them, with each null as 0. For example,
	// if only eventId is set, to 5, the result is 31 + 5 = 36 after the first step and is then
	// multiplied by 31 once for each of the seven null fields, wrapping in int arithmetic.
	// Changing a field through a setter changes the code, so a hashed instance must not be
	// mutated.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.eventId == null) ? 0 : this.eventId.hashCode());
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.engineId == null) ? 0 : this.engineId.hashCode());
		result = prime * result + ((this.timestamp == null) ? 0 : this.timestamp.hashCode());
		result = prime * result + ((this.dataType == null) ? 0 : this.dataType.hashCode());
		result = prime * result + ((this.data == null) ? 0 : this.data.hashCode());
		result = prime * result + ((this.explanation == null) ? 0 : this.explanation.hashCode());
		result = prime * result + ((this.storedAt == null) ? 0 : this.storedAt.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmEngineJobEvent (");

		sb.append(eventId);
		sb.append(", ").append(jobId);
		sb.append(", ").append(engineId);
		sb.append(", ").append(timestamp);
		sb.append(", ").append(dataType);
		// The whole data string is appended, so a large payload makes the result just as large.
		sb.append(", ").append(data);
		sb.append(", ").append(explanation);
		sb.append(", ").append(storedAt);

		sb.append(")");
		return sb.toString();
	}
}
