package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.pojos.DpmJobFiles;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobFilesRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DAOImpl;

/**
 * The key is (job_id, name). A name is unique only within one job, so the same file name may
 * appear under many jobs.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmJobFilesDao extends DAOImpl<DpmJobFilesRecord, DpmJobFiles, Record2<UUID, String>> {

    /**
     * Create a new DpmJobFilesDao without any configuration
     */
    public DpmJobFilesDao() {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES, DpmJobFiles.class);
    }

    /**
     * Create a new DpmJobFilesDao with an attached configuration
     */
    public DpmJobFilesDao(Configuration configuration) {
        super(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES, DpmJobFiles.class, configuration);
    }

    @Override
    public Record2<UUID, String> getId(DpmJobFiles object) {
        // job_id comes first, then name, as in Record2<UUID, String>. Update, delete and existence
        // checks by key use this pair.
        return compositeKeyRecord(object.getJobId(), object.getName());
    }

    /**
     * Fetch records that have <code>job_id BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmJobFiles> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.JOB_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>job_id IN (values)</code>
     */
    public List<DpmJobFiles> fetchByJobId(UUID... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.JOB_ID, values);
    }

    /**
     * Fetch records that have <code>name BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmJobFiles> fetchRangeOfName(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.NAME, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>name IN (values)</code>
     */
    public List<DpmJobFiles> fetchByName(String... values) {
        // Matches names across all jobs. Add a job_id condition to reach a single file.
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.NAME, values);
    }

    /**
     * Fetch records that have <code>size BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmJobFiles> fetchRangeOfSize(Integer lowerInclusive, Integer upperInclusive) {
        // size is an Integer, so values above 2,147,483,647 cannot be stored or queried through
        // this DAO.
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.SIZE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>size IN (values)</code>
     */
    public List<DpmJobFiles> fetchBySize(Integer... values) {
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.SIZE, values);
    }

    /**
     * Fetch records that have <code>data BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<DpmJobFiles> fetchRangeOfData(byte[] lowerInclusive, byte[] upperInclusive) {
        return fetchRange(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.DATA, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>data IN (values)</code>
     */
    public List<DpmJobFiles> fetchByData(byte[]... values) {
        // Each value is compared by its full byte content in the database. An empty argument list
        // returns no rows.
        return fetch(com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles.DPM_JOB_FILES.DATA, values);
    }
}
