package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorage;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInputStorageRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInputStorageDao extends
		DAOImpl<DpmJobInputStorageRecord, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage, UUID> {

	/**
	 * Create a new DpmJobInputStorageDao without any configuration
	 */
	public DpmJobInputStorageDao() {
		// Without a configuration this DAO has no connection; attach one with setConfiguration
		// before fetching.
		super(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE,
				com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage.class);
	}

	/**
	 * Create a new DpmJobInputStorageDao with an attached configuration
	 */
	public DpmJobInputStorageDao(Configuration configuration) {
		super(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE,
				com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage.class, configuration);
	}

	// findById, exists and delete work on storage_id; job_id is an ordinary column in this table.
	@Override
	public UUID getId(com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage object) {
		return object.getStorageId();
	}

	/**
	 * Fetch records that have <code>storage_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchRangeOfStorageId(
			UUID lowerInclusive, UUID upperInclusive) {
		// The database orders these UUIDs, and its order need not match UUID.compareTo.
		return fetchRange(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.STORAGE_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>storage_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchByStorageId(UUID... values) {
		return fetch(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.STORAGE_ID, values);
	}

	/**
	 * Fetch a unique record that has <code>storage_id = value</code>
	 */
	public com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage fetchOneByStorageId(UUID value) {
		// storage_id is the key, so at most one row comes back, and an unknown id yields null.
		return fetchOne(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.STORAGE_ID, value);
	}

	/**
	 * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchRangeOfJobId(UUID lowerInclusive,
			UUID upperInclusive) {
		return fetchRange(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.JOB_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>job_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchByJobId(UUID... values) {
		// There is no single-row variant for job_id, so callers get a list and must handle zero or
		// several entries.
		return fetch(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.JOB_ID, values);
	}

	/**
	 * Fetch records that have <code>owner BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchRangeOfOwner(String lowerInclusive,
			String upperInclusive) {
		return fetchRange(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.OWNER, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>owner IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchByOwner(String... values) {
		// Rows with a NULL owner never match, whatever values are passed.
		return fetch(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.OWNER, values);
	}

	/**
	 * Fetch records that have <code>created BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchRangeOfCreated(
			OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
		// Both ends are inclusive: passing t and t returns the rows created exactly at t.
		return fetchRange(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.CREATED, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>created IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorage> fetchByCreated(
			OffsetDateTime... values) {
		return fetch(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.CREATED, values);
	}
}
