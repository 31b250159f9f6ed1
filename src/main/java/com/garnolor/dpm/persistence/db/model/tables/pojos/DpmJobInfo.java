/*
 * Carries the 22 nullable column values of one dpm_job_info row in mutable fields. The
 * all-arguments constructor, the copy constructor and the chained setters fill those fields, and
 * the getters return them unchanged. equals and hashCode each cover every field in the same order,
 * and they compare the five byte arrays by content. toString prints every non-binary field and
 * puts a placeholder where each array would go, so array contents never reach the output.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.UUID;

/**
 * Value holder for one dpm_job_info row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInfo implements Serializable {

	// Java serialization checks this value against the one stored in a stream; a mismatch makes
	// reading fail with InvalidClassException, so keep it unless old streams should be rejected.
	private static final long serialVersionUID = -699369623;

	private UUID jobId;
	private String name;
	private OffsetDateTime created;
	private OffsetDateTime finished;
	private String description;
	private Integer priority;
	private String username;
	private UUID engineId;
	private String status;
	private String handler;
	private String processingType;
	// Five fields hold byte arrays: constraints, jobData, engineJobData, pluginJobData and
	// properties. The getters return the stored array itself, so if a caller changes its bytes
	// after the object is in a hash-based collection, hashCode changes and lookups can miss.
	private byte[] constraints;
	private byte[] jobData;
	private byte[] engineJobData;
	private byte[] pluginJobData;
	private Double progress;
	private String owner;
	private String correlationId;
	private OffsetDateTime statusUpdated;
	private Boolean compressResults;
	private String contextProperties;
	private byte[] properties;

	public DpmJobInfo() {}

	// Copies every reference one to one, so the five byte arrays are shared with value, not
	// duplicated. A null value throws NullPointerException at the first field read.
	public DpmJobInfo(DpmJobInfo value) {
		this.jobId = value.jobId;
		this.name = value.name;
		this.created = value.created;
		this.finished = value.finished;
		this.description = value.description;
		this.priority = value.priority;
		this.username = value.username;
		this.engineId = value.engineId;
		this.status = value.status;
		this.handler = value.handler;
		this.processingType = value.processingType;
		this.constraints = value.constraints;
		this.jobData = value.jobData;
		this.engineJobData = value.engineJobData;
		this.pluginJobData = value.pluginJobData;
		this.progress = value.progress;
		this.owner = value.owner;
		this.correlationId = value.correlationId;
		this.statusUpdated = value.statusUpdated;
		this.compressResults = value.compressResults;
		this.contextProperties = value.contextProperties;
		this.properties = value.properties;
	}

	// Parameters follow the field order exactly. Nine of them are String and five are byte[], so
	// if two of the same type are swapped the call still compiles but fills the wrong fields.
	public DpmJobInfo(
		UUID jobId,
		String name,
		OffsetDateTime created,
		OffsetDateTime finished,
		String description,
		Integer priority,
		String username,
		UUID engineId,
		String status,
		String handler,
		String processingType,
		byte[] constraints,
		byte[] jobData,
		byte[] engineJobData,
		byte[] pluginJobData,
		Double progress,
		String owner,
		String correlationId,
		OffsetDateTime statusUpdated,
		Boolean compressResults,
		String contextProperties,
		byte[] properties
	) {
		this.jobId = jobId;
		this.name = name;
		this.created = created;
		this.finished = finished;
		this.description = description;
		this.priority = priority;
		this.username = username;
		this.engineId = engineId;
		this.status = status;
		this.handler = handler;
		this.processingType = processingType;
		this.constraints = constraints;
		this.jobData = jobData;
		this.engineJobData = engineJobData;
		this.pluginJobData = pluginJobData;
		this.progress = progress;
		this.owner = owner;
		this.correlationId = correlationId;
		this.statusUpdated = statusUpdated;
		this.compressResults = compressResults;
		this.contextProperties = contextProperties;
		this.properties = properties;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmJobInfo setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DpmJobInfo setName(String name) {
		this.name = name;
		return this;
	}

	public OffsetDateTime getCreated() {
		return this.created;
	}

	public DpmJobInfo setCreated(OffsetDateTime created) {
		this.created = created;
		return this;
	}

	public OffsetDateTime getFinished() {
		return this.finished;
	}

	public DpmJobInfo setFinished(OffsetDateTime finished) {
		this.finished = finished;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public DpmJobInfo setDescription(String description) {
		this.description = description;
		return this;
	}

	public Integer getPriority() {
		return this.priority;
	}

	public DpmJobInfo setPriority(Integer priority) {
		this.priority = priority;
		return this;
	}

	public String getUsername() {
		return this.username;
	}

	public DpmJobInfo setUsername(String username) {
		this.username = username;
		return this;
	}

	public UUID getEngineId() {
		return this.engineId;
	}

	public DpmJobInfo setEngineId(UUID engineId) {
		this.engineId = engineId;
		return this;
	}

	public String getStatus() {
		return this.status;
	}

	public DpmJobInfo setStatus(String status) {
		this.status = status;
		return this;
	}

	public String getHandler() {
		return this.handler;
	}

	public DpmJobInfo setHandler(String handler) {
		this.handler = handler;
		return this;
	}

	public String getProcessingType() {
		return this.processingType;
	}

	public DpmJobInfo setProcessingType(String processingType) {
		this.processingType = processingType;
		return this;
	}

	public byte[] getConstraints() {
		return this.constraints;
	}

	public DpmJobInfo setConstraints(byte[] constraints) {
		this.constraints = constraints;
		return this;
	}

	public byte[] getJobData() {
		return this.jobData;
	}

	public DpmJobInfo setJobData(byte[] jobData) {
		this.jobData = jobData;
		return this;
	}

	public byte[] getEngineJobData() {
		return this.engineJobData;
	}

	public DpmJobInfo setEngineJobData(byte[] engineJobData) {
		this.engineJobData = engineJobData;
		return this;
	}

	public byte[] getPluginJobData() {
		return this.pluginJobData;
	}

	public DpmJobInfo setPluginJobData(byte[] pluginJobData) {
		this.pluginJobData = pluginJobData;
		return this;
	}

	public Double getProgress() {
		return this.progress;
	}

	public DpmJobInfo setProgress(Double progress) {
		this.progress = progress;
		return this;
	}

	public String getOwner() {
		return this.owner;
	}

	public DpmJobInfo setOwner(String owner) {
		this.owner = owner;
		return this;
	}

	public String getCorrelationId() {
		return this.correlationId;
	}

	public DpmJobInfo setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
		return this;
	}

	public OffsetDateTime getStatusUpdated() {
		return this.statusUpdated;
	}

	public DpmJobInfo setStatusUpdated(OffsetDateTime statusUpdated) {
		this.statusUpdated = statusUpdated;
		return this;
	}

	public Boolean getCompressResults() {
		return this.compressResults;
	}

	public DpmJobInfo setCompressResults(Boolean compressResults) {
		this.compressResults = compressResults;
		return this;
	}

	public String getContextProperties() {
		return this.contextProperties;
	}

	public DpmJobInfo setContextProperties(String contextProperties) {
		this.contextProperties = contextProperties;
		return this;
	}

	public byte[] getProperties() {
		return this.properties;
	}

	public DpmJobInfo setProperties(byte[] properties) {
		this.properties = properties;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass equality keeps the relation symmetric: a subclass instance and a DpmJobInfo
		// never compare equal in either direction.
		if (getClass() != obj.getClass())
			return false;
		final DpmJobInfo other = (DpmJobInfo) obj;
		// Each block treats two nulls as equal and a null against a non-null as different, and
		// returns false at the first field that differs.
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
		// OffsetDateTime.equals compares the local date-time and the offset. Two values for the
		// same instant written with different offsets, such as 10:00+01:00 and 09:00Z, are
		// therefore not equal here.
		if (created == null) {
			if (other.created != null)
				return false;
		}
		else if (!created.equals(other.created))
			return false;
		if (finished == null) {
			if (other.finished != null)
				return false;
		}
		else if (!finished.equals(other.finished))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		}
		else if (!description.equals(other.description))
			return false;
		if (priority == null) {
			if (other.priority != null)
				return false;
		}
		else if (!priority.equals(other.priority))
			return false;
		if (username == null) {
			if (other.username != null)
				return false;
		}
		else if (!username.equals(other.username))
			return false;
		if (engineId == null) {
			if (other.engineId != null)
				return false;
		}
		else if (!engineId.equals(other.engineId))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		}
		else if (!status.equals(other.status))
			return false;
		if (handler == null) {
			if (other.handler != null)
				return false;
		}
		else if (!handler.equals(other.handler))
			return false;
		if (processingType == null) {
			if (other.processingType != null)
				return false;
		}
		else if (!processingType.equals(other.processingType))
			return false;
		// Byte arrays go through Arrays.equals, which compares lengths and contents; plain equals
		// on an array would only match the very same array object.
		if (constraints == null) {
			if (other.constraints != null)
				return false;
		}
		else if (!Arrays.equals(constraints, other.constraints))
			return false;
		if (jobData == null) {
			if (other.jobData != null)
				return false;
		}
		else if (!Arrays.equals(jobData, other.jobData))
			return false;
		if (engineJobData == null) {
			if (other.engineJobData != null)
				return false;
		}
		else if (!Arrays.equals(engineJobData, other.engineJobData))
			return false;
		if (pluginJobData == null) {
			if (other.pluginJobData != null)
				return false;
		}
		else if (!Arrays.equals(pluginJobData, other.pluginJobData))
			return false;
		// Double.equals compares bit patterns: NaN equals NaN, but 0.0 and -0.0 differ, unlike the
		// == operator.
		if (progress == null) {
			if (other.progress != null)
				return false;
		}
		else if (!progress.equals(other.progress))
			return false;
		if (owner == null) {
			if (other.owner != null)
				return false;
		}
		else if (!owner.equals(other.owner))
			return false;
		if (correlationId == null) {
			if (other.correlationId != null)
				return false;
		}
		else if (!correlationId.equals(other.correlationId))
			return false;
		if (statusUpdated == null) {
			if (other.statusUpdated != null)
				return false;
		}
		else if (!statusUpdated.equals(other.statusUpdated))
			return false;
		// compressResults is a Boolean with three states; null, TRUE and FALSE are all distinct
		// here.
		if (compressResults == null) {
			if (other.compressResults != null)
				return false;
		}
		else if (!compressResults.equals(other.compressResults))
			return false;
		if (contextProperties == null) {
			if (other.contextProperties != null)
				return false;
		}
		else if (!contextProperties.equals(other.contextProperties))
			return false;
		if (properties == null) {
			if (other.properties != null)
				return false;
		}
		else if (!Arrays.equals(properties, other.properties))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Fields are folded in the same order as in equals, 31 * result plus the field hash, with
		// 0 for null. The first step with jobId null gives 31 * 1 + 0 = 31, and each later null
		// field multiplies by 31 again. Int overflow wraps without error.
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.created == null) ? 0 : this.created.hashCode());
		result = prime * result + ((this.finished == null) ? 0 : this.finished.hashCode());
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + ((this.priority == null) ? 0 : this.priority.hashCode());
		result = prime * result + ((this.username == null) ? 0 : this.username.hashCode());
		result = prime * result + ((this.engineId == null) ? 0 : this.engineId.hashCode());
		result = prime * result + ((this.status == null) ? 0 : this.status.hashCode());
		result = prime * result + ((this.handler == null) ? 0 : this.handler.hashCode());
		result = prime * result + ((this.processingType == null) ? 0 : this.processingType.hashCode());
		// Arrays.hashCode is content-based, which keeps it consistent with Arrays.equals. It
		// returns 1 for an empty array and this code uses 0 for null, so null and empty hash
		// differently.
		result = prime * result + ((this.constraints == null) ? 0 : Arrays.hashCode(this.constraints));
		result = prime * result + ((this.jobData == null) ? 0 : Arrays.hashCode(this.jobData));
		result = prime * result + ((this.engineJobData == null) ? 0 : Arrays.hashCode(this.engineJobData));
		result = prime * result + ((this.pluginJobData == null) ? 0 : Arrays.hashCode(this.pluginJobData));
		// Double.hashCode mixes both halves of the double's bit pattern, so it agrees with
		// Double.equals, including the 0.0 versus -0.0 case.
		result = prime * result + ((this.progress == null) ? 0 : this.progress.hashCode());
		result = prime * result + ((this.owner == null) ? 0 : this.owner.hashCode());
		result = prime * result + ((this.correlationId == null) ? 0 : this.correlationId.hashCode());
		result = prime * result + ((this.statusUpdated == null) ? 0 : this.statusUpdated.hashCode());
		result = prime * result + ((this.compressResults == null) ? 0 : this.compressResults.hashCode());
		result = prime * result + ((this.contextProperties == null) ? 0 : this.contextProperties.hashCode());
		result = prime * result + ((this.properties == null) ? 0 : Arrays.hashCode(this.properties));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmJobInfo (");

		// StringBuilder.append writes "null" for a null reference, so an empty instance prints
		// null for each non-binary field and the placeholder for each array.
		sb.append(jobId);
		sb.append(", ").append(name);
		sb.append(", ").append(created);
		sb.append(", ").append(finished);
		sb.append(", ").append(description);
		sb.append(", ").append(priority);
		sb.append(", ").append(username);
		sb.append(", ").append(engineId);
		sb.append(", ").append(status);
		sb.append(", ").append(handler);
		sb.append(", ").append(processingType);
		// These four placeholders stand, in order, for constraints, jobData, engineJobData and
		// pluginJobData; they appear whether the arrays are null or not.
		sb.append(", ").append("[binary...]");
		sb.append(", ").append("[binary...]");
		sb.append(", ").append("[binary...]");
		sb.append(", ").append("[binary...]");
		sb.append(", ").append(progress);
		sb.append(", ").append(owner);
		sb.append(", ").append(correlationId);
		sb.append(", ").append(statusUpdated);
		sb.append(", ").append(compressResults);
		// contextProperties is a String and is printed in full, unlike properties, which follows
		// it as a placeholder.
		sb.append(", ").append(contextProperties);
		sb.append(", ").append("[binary...]");

		sb.append(")");
		return sb.toString();
	}
}
