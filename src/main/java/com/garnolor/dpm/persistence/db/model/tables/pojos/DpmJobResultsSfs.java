/*
 * Holds four nullable values for one dpm_job_results_sfs row: a UUID, two Strings and a Boolean.
 * They are filled through the constructors or chained setters. equals and hashCode each use all
 * four fields in declaration order, and toString prints them all in that order.
 */
package com.garnolor.dpm.persistence.db.model.tables.pojos;

import java.io.Serializable;
import java.util.UUID;

/**
 * Value holder for one dpm_job_results_sfs row. Setters return this so that calls can be chained.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobResultsSfs implements Serializable {

	// Java serialization compares this value when it reads a stream, and a different value makes
	// reading fail with InvalidClassException.
	private static final long serialVersionUID = 892262181;

	private UUID jobId;
	private String name;
	private String link;
	private Boolean temporary;

	public DpmJobResultsSfs() {}

	// Copies the four references. All of them are values that cannot be changed, so the copy is
	// independent. A null value throws NullPointerException.
	public DpmJobResultsSfs(DpmJobResultsSfs value) {
		this.jobId = value.jobId;
		this.name = value.name;
		this.link = value.link;
		this.temporary = value.temporary;
	}

	public DpmJobResultsSfs(
		UUID jobId,
		String name,
		String link,
		Boolean temporary
	) {
		this.jobId = jobId;
		this.name = name;
		this.link = link;
		this.temporary = temporary;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public DpmJobResultsSfs setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DpmJobResultsSfs setName(String name) {
		this.name = name;
		return this;
	}

	public String getLink() {
		return this.link;
	}

	public DpmJobResultsSfs setLink(String link) {
		this.link = link;
		return this;
	}

	public Boolean getTemporary() {
		return this.temporary;
	}

	public DpmJobResultsSfs setTemporary(Boolean temporary) {
		this.temporary = temporary;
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
		final DpmJobResultsSfs other = (DpmJobResultsSfs) obj;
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
		if (link == null) {
			if (other.link != null)
				return false;
		}
		else if (!link.equals(other.link))
			return false;
		// temporary is a Boolean with three states, so null, TRUE and FALSE each compare unequal
		// to the other two.
		if (temporary == null) {
			if (other.temporary != null)
				return false;
		}
		else if (!temporary.equals(other.temporary))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Computes 31 * result plus each field hash, using 0 for null. With jobId, name and link
		// null and temporary TRUE, the steps give 31, 961 and 29791, then 31 * 29791 + 1231
		// (Boolean.TRUE's hash) = 924752.
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.link == null) ? 0 : this.link.hashCode());
		result = prime * result + ((this.temporary == null) ? 0 : this.temporary.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DpmJobResultsSfs (");

		// A null field prints as "null", for example "DpmJobResultsSfs (null, null, null, true)".
		sb.append(jobId);
		sb.append(", ").append(name);
		sb.append(", ").append(link);
		sb.append(", ").append(temporary);

		sb.append(")");
		return sb.toString();
	}
}
