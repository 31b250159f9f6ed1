/*
 * Describes the jOOQ schema that holds the twelve DPE_ and DPM_ tables, each exposed as an
 * instance field that points at that table class's own singleton. DefaultCatalog reads
 * DEFAULT_SCHEMA while it is being constructed. This class reaches back to the catalog only from
 * getCatalog, at call time. getTables hands the same table objects to jOOQ as a list, and the
 * private constructor keeps DEFAULT_SCHEMA the only instance.
 */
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

import java.util.Arrays;
import java.util.List;

import org.jooq.Catalog;
import org.jooq.Table;
import org.jooq.impl.SchemaImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DefaultSchema extends SchemaImpl {

	private static final long serialVersionUID = 1039032925L;

	/**
	 * The reference instance of <code></code>
	 */
	public static final DefaultSchema DEFAULT_SCHEMA = new DefaultSchema();

	/**
	 * The table <code>DPE_ENGINE_INFO</code>.
	 */
	public final DpeEngineInfo DPE_ENGINE_INFO = DpeEngineInfo.DPE_ENGINE_INFO;

	/**
	 * The table <code>DPM_ENGINE_EVENT_ACK</code>.
	 */
	public final DpmEngineEventAck DPM_ENGINE_EVENT_ACK = DpmEngineEventAck.DPM_ENGINE_EVENT_ACK;

	/**
	 * The table <code>DPM_ENGINE_JOB_EVENT</code>.
	 */
	public final DpmEngineJobEvent DPM_ENGINE_JOB_EVENT = DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT;

	/**
	 * The table <code>DPM_EXECUTOR_JOB_EVENT</code>.
	 */
	public final DpmExecutorJobEvent DPM_EXECUTOR_JOB_EVENT = DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT;

	/**
	 * The table <code>DPM_JOB_FILES</code>.
	 */
	public final DpmJobFiles DPM_JOB_FILES = DpmJobFiles.DPM_JOB_FILES;

	/**
	 * The table <code>DPM_JOB_HEADER</code>.
	 */
	public final DpmJobHeader DPM_JOB_HEADER = DpmJobHeader.DPM_JOB_HEADER;

	/**
	 * The table <code>DPM_JOB_INFO</code>.
	 */
	public final DpmJobInfo DPM_JOB_INFO = DpmJobInfo.DPM_JOB_INFO;

	/**
	 * The table <code>DPM_JOB_INPUT_STORAGE</code>.
	 */
	public final DpmJobInputStorage DPM_JOB_INPUT_STORAGE = DpmJobInputStorage.DPM_JOB_INPUT_STORAGE;

	/**
	 * The table <code>DPM_JOB_INPUT_STORAGE_FILES</code>.
	 */
	public final DpmJobInputStorageFiles DPM_JOB_INPUT_STORAGE_FILES = DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES;

	/**
	 * The table <code>DPM_JOB_RESULTS</code>.
	 */
	public final DpmJobResults DPM_JOB_RESULTS = DpmJobResults.DPM_JOB_RESULTS;

	/**
	 * The table <code>DPM_JOB_RESULTS_SFS</code>.
	 */
	public final DpmJobResultsSfs DPM_JOB_RESULTS_SFS = DpmJobResultsSfs.DPM_JOB_RESULTS_SFS;

	/**
	 * The table <code>DPM_SCHED_LOCK</code>.
	 */
	public final DpmSchedLock DPM_SCHED_LOCK = DpmSchedLock.DPM_SCHED_LOCK;

	/**
	 * No further instances allowed
	 */
	private DefaultSchema() {
		// No catalog is given to the superclass here; the getCatalog override below supplies it
		// instead.
		super("", null);
	}

	@Override
	public Catalog getCatalog() {
		// Looked up on each call rather than stored in a field, so building the schema never reads
		// DefaultCatalog, which itself reads DEFAULT_SCHEMA during its own construction.
		return DefaultCatalog.DEFAULT_CATALOG;
	}

	@Override
	public final List<Table<?>> getTables() {
		// Lists the same twelve tables as the fields above, in the same order, as a new fixed-size
		// list on each call; a table added to the schema has to appear in the fields, in this list
		// and in Tables to be reachable both by name and through getTables.
		return Arrays.<Table<?>>asList(
			DpeEngineInfo.DPE_ENGINE_INFO,
			DpmEngineEventAck.DPM_ENGINE_EVENT_ACK,
			DpmEngineJobEvent.DPM_ENGINE_JOB_EVENT,
			DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT,
			DpmJobFiles.DPM_JOB_FILES,
			DpmJobHeader.DPM_JOB_HEADER,
			DpmJobInfo.DPM_JOB_INFO,
			DpmJobInputStorage.DPM_JOB_INPUT_STORAGE,
			DpmJobInputStorageFiles.DPM_JOB_INPUT_STORAGE_FILES,
			DpmJobResults.DPM_JOB_RESULTS,
			DpmJobResultsSfs.DPM_JOB_RESULTS_SFS,
			DpmSchedLock.DPM_SCHED_LOCK);
	}
}
