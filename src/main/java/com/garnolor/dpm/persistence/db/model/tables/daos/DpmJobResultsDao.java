package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobResults;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobResultsRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobResultsDao
		extends DAOImpl<DpmJobResultsRecord, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults, UUID> {

	/**
	 * Create a new DpmJobResultsDao without any configuration
	 */
	public DpmJobResultsDao() {
		// A DAO built without a configuration cannot run queries until setConfiguration is called.
		super(DpmJobResults.DPM_JOB_RESULTS, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults.class);
	}

	/**
	 * Create a new DpmJobResultsDao with an attached configuration
	 */
	public DpmJobResultsDao(Configuration configuration) {
		super(DpmJobResults.DPM_JOB_RESULTS, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults.class,
				configuration);
	}

	@Override
	public UUID getId(com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults object) {
		// Results are keyed by job_id alone, so findById, exists and delete address at most one
		// results row per job id.
		return object.getJobId();
	}

	/**
	 * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults> fetchRangeOfJobId(UUID lowerInclusive,
			UUID upperInclusive) {
		return fetchRange(DpmJobResults.DPM_JOB_RESULTS.JOB_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>job_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults> fetchByJobId(UUID... values) {
		return fetch(DpmJobResults.DPM_JOB_RESULTS.JOB_ID, values);
	}

	/**
	 * Fetch a unique record that has <code>job_id = value</code>
	 */
	public com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults fetchOneByJobId(UUID value) {
		// At most one row can match the key; an id with no stored results yields null.
		return fetchOne(DpmJobResults.DPM_JOB_RESULTS.JOB_ID, value);
	}

	/**
	 * Fetch records that have <code>type BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults> fetchRangeOfType(String lowerInclusive,
			String upperInclusive) {
		return fetchRange(DpmJobResults.DPM_JOB_RESULTS.TYPE, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>type IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults> fetchByType(String... values) {
		return fetch(DpmJobResults.DPM_JOB_RESULTS.TYPE, values);
	}

	/**
	 * Fetch records that have <code>data BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults> fetchRangeOfData(byte[] lowerInclusive,
			byte[] upperInclusive) {
		// data bounds compare raw bytes in the database's order; the range reflects byte order,
		// not anything the bytes encode.
		return fetchRange(DpmJobResults.DPM_JOB_RESULTS.DATA, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>data IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResults> fetchByData(byte[]... values) {
		// Each array must equal a stored value byte for byte; a single differing byte excludes the
		// row.
		return fetch(DpmJobResults.DPM_JOB_RESULTS.DATA, values);
	}
}
