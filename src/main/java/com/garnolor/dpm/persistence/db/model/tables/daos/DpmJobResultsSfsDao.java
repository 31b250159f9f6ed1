package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobResultsSfs;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobResultsSfsRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DAOImpl;

/**
 * DAO for the job results SFS rows. The third type parameter is the composite primary key, job_id then
 * name, held as a Record2.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobResultsSfsDao extends DAOImpl<DpmJobResultsSfsRecord, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs, Record2<UUID, String>> {

	/**
	 * Create a new DpmJobResultsSfsDao without any configuration
	 */
	public DpmJobResultsSfsDao() {
		// No Configuration is attached, so one has to be set before this DAO can run a query.
		super(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs.class);
	}

	/**
	 * Create a new DpmJobResultsSfsDao with an attached configuration
	 */
	public DpmJobResultsSfsDao(Configuration configuration) {
		super(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs.class, configuration);
	}

	@Override
	public Record2<UUID, String> getId(com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs object) {
		// The values are passed in key column order, job_id then name. Two pojos with the same
		// pair resolve to the same row.
		return compositeKeyRecord(object.getJobId(), object.getName());
	}

	/**
	 * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
		// Both bounds are inclusive, and the ordering of job_id values is the database's.
		return fetchRange(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.JOB_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>job_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchByJobId(UUID... values) {
		// job_id alone is not unique, since one job can have several names, so this can return
		// several rows per id.
		return fetch(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.JOB_ID, values);
	}

	/**
	 * Fetch records that have <code>name BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchRangeOfName(String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.NAME, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>name IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchByName(String... values) {
		return fetch(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.NAME, values);
	}

	/**
	 * Fetch records that have <code>link BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchRangeOfLink(String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.LINK, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>link IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchByLink(String... values) {
		return fetch(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.LINK, values);
	}

	/**
	 * Fetch records that have <code>temporary BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchRangeOfTemporary(Boolean lowerInclusive, Boolean upperInclusive) {
		// SQL BETWEEN never matches NULL. With false and true as bounds, rows of either value come
		// back, but rows whose temporary is NULL do not.
		return fetchRange(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.TEMPORARY, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>temporary IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobResultsSfs> fetchByTemporary(Boolean... values) {
		return fetch(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.TEMPORARY, values);
	}
}
