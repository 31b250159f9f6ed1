package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobInfo;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInfoRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * The suppression covers the whole class, so any code added here also compiles without unchecked
 * or raw-type warnings.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInfoDao
		extends DAOImpl<DpmJobInfoRecord, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo, UUID> {

	/**
	 * Create a new DpmJobInfoDao without any configuration
	 */
	public DpmJobInfoDao() {
		// A DAO made this way has no configuration, so it has no database connection to run
		// queries against until one is attached with setConfiguration.
		super(DpmJobInfo.DPM_JOB_INFO, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo.class);
	}

	/**
	 * Create a new DpmJobInfoDao with an attached configuration
	 */
	public DpmJobInfoDao(Configuration configuration) {
		// The configuration supplies the connection and SQL dialect used by every fetch in this
		// DAO.
		super(DpmJobInfo.DPM_JOB_INFO, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo.class,
				configuration);
	}

	// DAOImpl uses this value as the primary key for findById, exists and delete, so it must stay
	// in step with the key column job_id.
	@Override
	public UUID getId(com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo object) {
		return object.getJobId();
	}

	/**
	 * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfJobId(UUID lowerInclusive,
			UUID upperInclusive) {
		// BETWEEN is inclusive at both ends, and the database orders the UUIDs, which need not
		// match UUID.compareTo in Java. A lower bound above the upper bound returns an empty list.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.JOB_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>job_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByJobId(UUID... values) {
		// Duplicate ids in values do not duplicate rows; each matching row is returned at most
		// once.
		return fetch(DpmJobInfo.DPM_JOB_INFO.JOB_ID, values);
	}

	/**
	 * Fetch a unique record that has <code>job_id = value</code>
	 */
	public com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo fetchOneByJobId(UUID value) {
		// job_id is the key returned by getId, so at most one row matches, and no match gives null
		// rather than an exception.
		return fetchOne(DpmJobInfo.DPM_JOB_INFO.JOB_ID, value);
	}

	/**
	 * Fetch records that have <code>name BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfName(String lowerInclusive,
			String upperInclusive) {
		// String bounds follow the column's collation. With lowerInclusive "a" and upperInclusive
		// "c", "b" and "bzz" match but "ca" does not, since it sorts after "c".
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.NAME, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>name IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByName(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.NAME, values);
	}

	/**
	 * Fetch records that have <code>created BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfCreated(
			OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
		// Both ends are inclusive, so passing the same timestamp twice behaves like an equality
		// match on created.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.CREATED, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>created IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByCreated(
			OffsetDateTime... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.CREATED, values);
	}

	/**
	 * Fetch records that have <code>finished BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfFinished(
			OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
		// Rows whose finished value is NULL never satisfy BETWEEN, so they are never returned
		// here.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.FINISHED, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>finished IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByFinished(
			OffsetDateTime... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.FINISHED, values);
	}

	/**
	 * Fetch records that have <code>description BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfDescription(
			String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.DESCRIPTION, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>description IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByDescription(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.DESCRIPTION, values);
	}

	/**
	 * Fetch records that have <code>priority BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfPriority(
			Integer lowerInclusive, Integer upperInclusive) {
		// Integer bounds are inclusive: lowerInclusive 1 and upperInclusive 3 match priorities 1,
		// 2 and 3.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.PRIORITY, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>priority IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByPriority(Integer... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.PRIORITY, values);
	}

	/**
	 * Fetch records that have <code>username BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfUsername(
			String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.USERNAME, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>username IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByUsername(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.USERNAME, values);
	}

	/**
	 * Fetch records that have <code>engine_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfEngineId(
			UUID lowerInclusive, UUID upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.ENGINE_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>engine_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByEngineId(UUID... values) {
		// engine_id is not the key used by getId, so even a single id passed here may return
		// several rows.
		return fetch(DpmJobInfo.DPM_JOB_INFO.ENGINE_ID, values);
	}

	/**
	 * Fetch records that have <code>status BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfStatus(String lowerInclusive,
			String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.STATUS, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>status IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByStatus(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.STATUS, values);
	}

	/**
	 * Fetch records that have <code>handler BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfHandler(String lowerInclusive,
			String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.HANDLER, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>handler IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByHandler(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.HANDLER, values);
	}

	/**
	 * Fetch records that have <code>processing_type BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfProcessingType(
			String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.PROCESSING_TYPE, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>processing_type IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByProcessingType(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.PROCESSING_TYPE, values);
	}

	/**
	 * Fetch records that have <code>constraints BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfConstraints(
			byte[] lowerInclusive, byte[] upperInclusive) {
		// Byte-array bounds compare whole values in the database's binary order, not by any
		// meaning of the contents.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.CONSTRAINTS, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>constraints IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByConstraints(byte[]... values) {
		// Each array matches only a stored value with exactly the same bytes; the arrays are bound
		// by content, not by Java identity.
		return fetch(DpmJobInfo.DPM_JOB_INFO.CONSTRAINTS, values);
	}

	/**
	 * Fetch records that have <code>job_data BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfJobData(byte[] lowerInclusive,
			byte[] upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.JOB_DATA, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>job_data IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByJobData(byte[]... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.JOB_DATA, values);
	}

	/**
	 * Fetch records that have <code>engine_job_data BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfEngineJobData(
			byte[] lowerInclusive, byte[] upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.ENGINE_JOB_DATA, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>engine_job_data IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByEngineJobData(byte[]... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.ENGINE_JOB_DATA, values);
	}

	/**
	 * Fetch records that have <code>plugin_job_data BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfPluginJobData(
			byte[] lowerInclusive, byte[] upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.PLUGIN_JOB_DATA, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>plugin_job_data IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByPluginJobData(byte[]... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.PLUGIN_JOB_DATA, values);
	}

	/**
	 * Fetch records that have <code>progress BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfProgress(Double lowerInclusive,
			Double upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.PROGRESS, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>progress IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByProgress(Double... values) {
		// IN compares doubles exactly, so a value computed in Java that differs in the last bit
		// from the stored one is not matched.
		return fetch(DpmJobInfo.DPM_JOB_INFO.PROGRESS, values);
	}

	/**
	 * Fetch records that have <code>owner BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfOwner(String lowerInclusive,
			String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.OWNER, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>owner IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByOwner(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.OWNER, values);
	}

	/**
	 * Fetch records that have <code>correlation_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfCorrelationId(
			String lowerInclusive, String upperInclusive) {
		// correlation_id is a String, unlike the UUID ids, so ranges follow string collation
		// rather than UUID order.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.CORRELATION_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>correlation_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByCorrelationId(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.CORRELATION_ID, values);
	}

	/**
	 * Fetch records that have <code>status_updated BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfStatusUpdated(
			OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
		// Ranges include both ends, so consecutive windows that share a boundary each return a row
		// stamped exactly on that boundary.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.STATUS_UPDATED, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>status_updated IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByStatusUpdated(
			OffsetDateTime... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.STATUS_UPDATED, values);
	}

	/**
	 * Fetch records that have <code>compress_results BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfCompressResults(
			Boolean lowerInclusive, Boolean upperInclusive) {
		// With false and true as bounds, every non-null value matches because false sorts before
		// true. With true and false in that order, nothing matches.
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.COMPRESS_RESULTS, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>compress_results IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByCompressResults(
			Boolean... values) {
		// Passing both true and false returns every row except those where compress_results is
		// NULL.
		return fetch(DpmJobInfo.DPM_JOB_INFO.COMPRESS_RESULTS, values);
	}

	/**
	 * Fetch records that have <code>context_properties BETWEEN lowerInclusive
	 * AND upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfContextProperties(
			String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.CONTEXT_PROPERTIES, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>context_properties IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByContextProperties(String... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.CONTEXT_PROPERTIES, values);
	}

	/**
	 * Fetch records that have <code>properties BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchRangeOfProperties(byte[] lowerInclusive,
			byte[] upperInclusive) {
		return fetchRange(DpmJobInfo.DPM_JOB_INFO.PROPERTIES, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>properties IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInfo> fetchByProperties(byte[]... values) {
		return fetch(DpmJobInfo.DPM_JOB_INFO.PROPERTIES, values);
	}
}
