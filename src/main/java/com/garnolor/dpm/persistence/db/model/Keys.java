/*
 * Defines the schema's unique keys and foreign keys as jOOQ key objects: eleven unique keys cover
 * every table except DPM_JOB_HEADER, and six foreign keys tie child tables to those unique keys.
 * Each public constant copies a reference from one of two nested holders. UniqueKeys0 builds the
 * unique keys from table fields. ForeignKeys0 builds each foreign key on an already built unique
 * key that it reads back through Keys, so the unique constants must be initialized first.
 */
package com.garnolor.dpm.persistence.db.model;

import com.garnolor.dpm.persistence.db.model.tables.DpeEngineInfo;
import com.garnolor.dpm.persistence.db.model.tables.DpmEngineEventAck;
import com.garnolor.dpm.persistence.db.model.tables.DpmEngineJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobFiles;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInfo;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorage;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInputStorageFiles;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobResults;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobResultsSfs;
import com.garnolor.dpm.persistence.db.model.tables.DpmSchedLock;
import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmEngineEventAckRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmEngineJobEventRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmExecutorJobEventRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobFilesRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInfoRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInputStorageFilesRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInputStorageRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobResultsRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobResultsSfsRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmSchedLockRecord;

import org.jooq.ForeignKey;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.Internal;

/**
 * A class modelling foreign key relationships between tables of the <code></code>
 * schema
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class Keys {

	// -------------------------------------------------------------------------
	// UNIQUE and PRIMARY KEY definitions
	// -------------------------------------------------------------------------

	public static final UniqueKey<DpeEngineInfoRecord> CONSTRAINT_7F = UniqueKeys0.CONSTRAINT_7F;
	public static final UniqueKey<DpmEngineEventAckRecord> CONSTRAINT_7 = UniqueKeys0.CONSTRAINT_7;
	public static final UniqueKey<DpmEngineJobEventRecord> CONSTRAINT_4 = UniqueKeys0.CONSTRAINT_4;
	public static final UniqueKey<DpmExecutorJobEventRecord> CONSTRAINT_DD = UniqueKeys0.CONSTRAINT_DD;
	public static final UniqueKey<DpmJobFilesRecord> CONSTRAINT_6 = UniqueKeys0.CONSTRAINT_6;
	public static final UniqueKey<DpmJobInfoRecord> CONSTRAINT_E = UniqueKeys0.CONSTRAINT_E;
	public static final UniqueKey<DpmJobInputStorageRecord> CONSTRAINT_5 = UniqueKeys0.CONSTRAINT_5;
	public static final UniqueKey<DpmJobInputStorageFilesRecord> CONSTRAINT_9 = UniqueKeys0.CONSTRAINT_9;
	public static final UniqueKey<DpmJobResultsRecord> CONSTRAINT_A = UniqueKeys0.CONSTRAINT_A;
	public static final UniqueKey<DpmJobResultsSfsRecord> CONSTRAINT_6E = UniqueKeys0.CONSTRAINT_6E;
	public static final UniqueKey<DpmSchedLockRecord> CONSTRAINT_D = UniqueKeys0.CONSTRAINT_D;

	// -------------------------------------------------------------------------
	// FOREIGN KEY definitions
	// -------------------------------------------------------------------------

	public static final ForeignKey<DpmJobFilesRecord, DpmJobInfoRecord> CONSTRAINT_66 = ForeignKeys0.CONSTRAINT_66;
	// ForeignKeys0 is first initialized by the constant just above, while Keys is still
	// initializing; it reads Keys.CONSTRAINT_E and the others, which are set only because the
	// unique block is declared earlier, so moving this block above it would pass null in place of
	// the referenced keys.
	public static final ForeignKey<DpmJobInfoRecord, DpeEngineInfoRecord> CONSTRAINT_E2 = ForeignKeys0.CONSTRAINT_E2;
	public static final ForeignKey<DpmJobInputStorageRecord, DpmJobInfoRecord> CONSTRAINT_5F = ForeignKeys0.CONSTRAINT_5F;
	public static final ForeignKey<DpmJobInputStorageFilesRecord, DpmJobInputStorageRecord> CONSTRAINT_9A = ForeignKeys0.CONSTRAINT_9A;
	public static final ForeignKey<DpmJobResultsRecord, DpmJobInfoRecord> CONSTRAINT_AB = ForeignKeys0.CONSTRAINT_AB;
	// CONSTRAINT_6E1 is this foreign key, while CONSTRAINT_6E above is the unique key of the same
	// table DPM_JOB_RESULTS_SFS.
	public static final ForeignKey<DpmJobResultsSfsRecord, DpmJobResultsRecord> CONSTRAINT_6E1 = ForeignKeys0.CONSTRAINT_6E1;

	// -------------------------------------------------------------------------
	// Key definitions held in nested classes
	// -------------------------------------------------------------------------

	private static class UniqueKeys0 {
		/**
		 * Each call gives the owning table, the constraint name, the key columns in order, and
		 * true as the last argument, which marks the key as enforced.
		 */
		public static final UniqueKey<DpeEngineInfoRecord> CONSTRAINT_7F = Internal.createUniqueKey(DpeEngineInfo.DPE_ENGINE_INFO, "CONSTRAINT_7F", new TableField[] { DpeEngineInfo.DPE_ENGINE_INFO.ENGINE_ID }, true);
		/**
		 * Keyed on ENGINE_ID alone, so DPM_ENGINE_EVENT_ACK holds at most one row per engine,
		 * unlike DPM_ENGINE_JOB_EVENT below, where an engine id repeats across event ids.
		 */
		public static final UniqueKey<DpmEngineEventAckRecord> CONSTRAINT_7 = Internal.createUniqueKey(DpmEngineEventAck.DPM_ENGINE_EVENT_ACK, "CONSTRAINT_7", new TableField[] { DpmEngineEventAck.DPM_ENGINE_EVENT_ACK.ENGINE_ID }, true);
		/**
		 * The pair (EVENT_ID, ENGINE_ID) must be unique, so one event id may appear once for each
		 * engine.
		 */
		public static final UniqueKey<DpmEngineJobEventRecord> CONSTRAINT_4 = Internal.createUniqueKey(DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT, "CONSTRAINT_4", new TableField[] { DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.EVENT_ID, DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT.ENGINE_ID }, true);
		public static final UniqueKey<DpmExecutorJobEventRecord> CONSTRAINT_DD = Internal.createUniqueKey(DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT, "CONSTRAINT_DD", new TableField[] { DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EVENT_ID, DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.JOB_ID }, true);
		/**
		 * Composite key on JOB_ID and NAME: job 42 may have files named a and b, but a second a
		 * for job 42 breaks the key, while a for job 43 does not.
		 */
		public static final UniqueKey<DpmJobFilesRecord> CONSTRAINT_6 = Internal.createUniqueKey(DpmJobFiles.DPM_JOB_FILES, "CONSTRAINT_6", new TableField[] { DpmJobFiles.DPM_JOB_FILES.JOB_ID, DpmJobFiles.DPM_JOB_FILES.NAME }, true);
		/**
		 * This JOB_ID key is referenced by three foreign keys below, those of DPM_JOB_FILES,
		 * DPM_JOB_INPUT_STORAGE and DPM_JOB_RESULTS.
		 */
		public static final UniqueKey<DpmJobInfoRecord> CONSTRAINT_E = Internal.createUniqueKey(DpmJobInfo.DPM_JOB_INFO, "CONSTRAINT_E", new TableField[] { DpmJobInfo.DPM_JOB_INFO.JOB_ID }, true);
		public static final UniqueKey<DpmJobInputStorageRecord> CONSTRAINT_5 = Internal.createUniqueKey(DpmJobInputStorage.DPM_JOB_INPUT_STORAGE, "CONSTRAINT_5", new TableField[] { DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.STORAGE_ID }, true);
		public static final UniqueKey<DpmJobInputStorageFilesRecord> CONSTRAINT_9 = Internal.createUniqueKey(DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES, "CONSTRAINT_9", new TableField[] { DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.STORAGE_ID, DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.NAME }, true);
		/**
		 * JOB_ID alone, so each job has at most one DPM_JOB_RESULTS row; its DPM_JOB_RESULTS_SFS
		 * rows are then told apart by NAME in CONSTRAINT_6E.
		 */
		public static final UniqueKey<DpmJobResultsRecord> CONSTRAINT_A = Internal.createUniqueKey(DpmJobResults.DPM_JOB_RESULTS, "CONSTRAINT_A", new TableField[] { DpmJobResults.DPM_JOB_RESULTS.JOB_ID }, true);
		public static final UniqueKey<DpmJobResultsSfsRecord> CONSTRAINT_6E = Internal.createUniqueKey(DpmJobResultsSfs.DPM_JOB_RESULTS_SFS, "CONSTRAINT_6E", new TableField[] { DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.JOB_ID, DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.NAME }, true);
		public static final UniqueKey<DpmSchedLockRecord> CONSTRAINT_D = Internal.createUniqueKey(DpmSchedLock.DPM_SCHED_LOCK, "CONSTRAINT_D", new TableField[] { DpmSchedLock.DPM_SCHED_LOCK.NAME }, true);
	}

	// Each call takes the referenced unique key first, then the child table, the constraint name,
	// the child columns that point at that key, and true to mark it enforced; the referenced keys
	// come from the outer Keys constants.
	private static class ForeignKeys0 {
		public static final ForeignKey<DpmJobFilesRecord, DpmJobInfoRecord> CONSTRAINT_66 = Internal.createForeignKey(com.garnolor.dpm.persistence.db.model.Keys.CONSTRAINT_E, DpmJobFiles.DPM_JOB_FILES, "CONSTRAINT_66", new TableField[] { DpmJobFiles.DPM_JOB_FILES.JOB_ID }, true);
		/**
		 * Links DPM_JOB_INFO.ENGINE_ID to the ENGINE_ID key CONSTRAINT_7F, so a job row may name
		 * only an engine that has a DPE_ENGINE_INFO row.
		 */
		public static final ForeignKey<DpmJobInfoRecord, DpeEngineInfoRecord> CONSTRAINT_E2 = Internal.createForeignKey(com.garnolor.dpm.persistence.db.model.Keys.CONSTRAINT_7F, DpmJobInfo.DPM_JOB_INFO, "CONSTRAINT_E2", new TableField[] { DpmJobInfo.DPM_JOB_INFO.ENGINE_ID }, true);
		public static final ForeignKey<DpmJobInputStorageRecord, DpmJobInfoRecord> CONSTRAINT_5F = Internal.createForeignKey(com.garnolor.dpm.persistence.db.model.Keys.CONSTRAINT_E, DpmJobInputStorage.DPM_JOB_INPUT_STORAGE, "CONSTRAINT_5F", new TableField[] { DpmJobInputStorage.DPM_JOB_INPUT_STORAGE.JOB_ID }, true);
		/**
		 * Two levels deep: storage files point at DPM_JOB_INPUT_STORAGE by STORAGE_ID, and that
		 * table points at DPM_JOB_INFO by JOB_ID through CONSTRAINT_5F above.
		 */
		public static final ForeignKey<DpmJobInputStorageFilesRecord, DpmJobInputStorageRecord> CONSTRAINT_9A = Internal.createForeignKey(com.garnolor.dpm.persistence.db.model.Keys.CONSTRAINT_5, DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES, "CONSTRAINT_9A", new TableField[] { DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES.STORAGE_ID }, true);
		public static final ForeignKey<DpmJobResultsRecord, DpmJobInfoRecord> CONSTRAINT_AB = Internal.createForeignKey(com.garnolor.dpm.persistence.db.model.Keys.CONSTRAINT_E, DpmJobResults.DPM_JOB_RESULTS, "CONSTRAINT_AB", new TableField[] { DpmJobResults.DPM_JOB_RESULTS.JOB_ID }, true);
		/**
		 * Points at CONSTRAINT_A, the JOB_ID key of DPM_JOB_RESULTS, not at DPM_JOB_INFO directly;
		 * with CONSTRAINT_AB above this gives the chain DPM_JOB_RESULTS_SFS to DPM_JOB_RESULTS to
		 * DPM_JOB_INFO.
		 */
		public static final ForeignKey<DpmJobResultsSfsRecord, DpmJobResultsRecord> CONSTRAINT_6E1 = Internal.createForeignKey(com.garnolor.dpm.persistence.db.model.Keys.CONSTRAINT_A, DpmJobResultsSfs.DPM_JOB_RESULTS_SFS, "CONSTRAINT_6E1", new TableField[] { DpmJobResultsSfs.DPM_JOB_RESULTS_SFS.JOB_ID }, true);
	}
}
