package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorageFiles;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInputStorageFilesRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DAOImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobInputStorageFilesDao
		extends DAOImpl<DpmJobInputStorageFilesRecord, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles, Record2<UUID, String>> {

	/**
	 * Create a new DpmJobInputStorageFilesDao without any configuration
	 */
	public DpmJobInputStorageFilesDao() {
		// No configuration is attached yet; setConfiguration must be called before fetching.
		super(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES,
				com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles.class);
	}

	/**
	 * Create a new DpmJobInputStorageFilesDao with an attached configuration
	 */
	public DpmJobInputStorageFilesDao(Configuration configuration) {
		super(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES,
				com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles.class, configuration);
	}

	@Override
	public Record2<UUID, String> getId(com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles object) {
		// The key is the pair of storage_id and name, so findById, exists and delete address one
		// file of one storage, never all files of a storage.
		return compositeKeyRecord(object.getStorageId(), object.getName());
	}

	/**
	 * Fetch records that have <code>storage_id BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles> fetchRangeOfStorageId(
			UUID lowerInclusive, UUID upperInclusive) {
		return fetchRange(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.STORAGE_ID, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>storage_id IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles> fetchByStorageId(UUID... values) {
		// storage_id alone is only half the key, so this can return one row per file name in each
		// requested storage.
		return fetch(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.STORAGE_ID, values);
	}

	/**
	 * Fetch records that have <code>name BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles> fetchRangeOfName(String lowerInclusive,
			String upperInclusive) {
		return fetchRange(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.NAME, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>name IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles> fetchByName(String... values) {
		// name alone is not unique either: the same name under two storages gives two rows.
		return fetch(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.NAME, values);
	}

	/**
	 * Fetch records that have <code>link BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles> fetchRangeOfLink(String lowerInclusive,
			String upperInclusive) {
		// link is not part of the key, so several files may share one link value.
		return fetchRange(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.LINK, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>link IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobInputStorageFiles> fetchByLink(String... values) {
		return fetch(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.LINK, values);
	}
}
