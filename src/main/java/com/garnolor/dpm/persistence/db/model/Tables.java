package com.garnolor.dpm.persistence.db.model;

import com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo;
import com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck;
import com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobHeader;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInfo;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorage;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorageFiles;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobResults;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobResultsSfs;
import com.garnolor.dpm.persistence.db.model.tables.DpmSchedLock;

/**
 * Convenience access to all tables in the default schema
 */
public class Tables {

	/**
	 * The table <code>DPE_ENGINE_INFO</code>.
	 */
	public static final DpeEngineInfo DPE_ENGINE_INFO = DpeEngineInfo.DPE_ENGINE_INFO;

	/**
	 * The table <code>DPM_ENGINE_EVENT_ACK</code>.
	 */
	public static final DpmEngineEventAck DPM_ENGINE_EVENT_ACK = DpmEngineEventAck.DPM_ENGINE_EVENT_ACK;

	/**
	 * The table <code>DPM_ENGINE_JOB_EVENT</code>.
	 */
	public static final DpmEngineJobEvent DPM_ENGINE_JOB_EVENT = DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT;

	/**
	 * The table <code>DPM_EXECUTOR_JOB_EVENT</code>.
	 */
	public static final DpmExecutorJobEvent DPM_EXECUTOR_JOB_EVENT = DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT;

	/**
	 * The table <code>DPM_JOB_FILES</code>.
	 */
	public static final DpmJobFiles DPM_JOB_FILES = DpmJobFiles.DPM_JOB_FILES;

	/**
	 * The table <code>DPM_JOB_HEADER</code>.
	 */
	public static final DpmJobHeader DPM_JOB_HEADER = DpmJobHeader.DPM_JOB_HEADER;

	/**
	 * The table <code>DPM_JOB_INFO</code>.
	 */
	public static final DpmJobInfo DPM_JOB_INFO = DpmJobInfo.DPM_JOB_INFO;

	/**
	 * The table <code>DPM_JOB_INPUT_STORAGE</code>.
	 */
	public static final DpmJobInputStorage DPM_JOB_INPUT_STORAGE = DpmJobInputStorage.DPM_JOB_INPUT_STORAGE;

	/**
	 * The table <code>DPM_JOB_INPUT_STORAGE_FILES</code>.
	 */
	public static final DpmJobInputStorageFiles DPM_JOB_INPUT_STORAGE_FILES = DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES;

	/**
	 * The table <code>DPM_JOB_RESULTS</code>.
	 */
	public static final DpmJobResults DPM_JOB_RESULTS = DpmJobResults.DPM_JOB_RESULTS;

	/**
	 * The table <code>DPM_JOB_RESULTS_SFS</code>.
	 */
	public static final DpmJobResultsSfs DPM_JOB_RESULTS_SFS = DpmJobResultsSfs.DPM_JOB_RESULTS_SFS;

	/**
	 * The table <code>DPM_SCHED_LOCK</code>.
	 */
	public static final DpmSchedLock DPM_SCHED_LOCK = DpmSchedLock.DPM_SCHED_LOCK;
}
