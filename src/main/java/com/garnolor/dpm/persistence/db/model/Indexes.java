/*
 * Declares four non-unique indexes as jOOQ Index objects, one on DPM_EXECUTOR_JOB_EVENT and three
 * on DPM_JOB_INFO, built from the tables' field singletons. The public constants copy references
 * from the nested Indexes0 holder. The first read of Indexes therefore initializes Indexes0 and,
 * through it, the two table classes it touches.
 */
package com.garnolor.dpm.persistence.db.model;

import com.garnolor.dpm.persistence.db.model.tables.DpmExecutorJobEvent;
import com.garnolor.dpm.persistence.db.model.tables.DpmJobInfo;

import org.jooq.Index;
import org.jooq.OrderField;
import org.jooq.impl.Internal;

/**
 * A class modelling indexes of tables of the <code></code> schema.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class Indexes {

	// -------------------------------------------------------------------------
	// INDEX definitions
	// -------------------------------------------------------------------------

	public static final Index DPM_EXECUTOR_JOB_EVENT_JOB_ID_IDX = Indexes0.DPM_EXECUTOR_JOB_EVENT_JOB_ID_IDX;
	public static final Index DPM_JOB_INFO_CREATED_DSC_JOB_ID_ASC_IDX = Indexes0.DPM_JOB_INFO_CREATED_DSC_JOB_ID_ASC_IDX;
	public static final Index DPM_JOB_INFO_FINISHED_ASC_JOB_ID_ASC_IDX = Indexes0.DPM_JOB_INFO_FINISHED_ASC_JOB_ID_ASC_IDX;
	public static final Index DPM_JOB_INFO_STATUS_PRIORITY_DESC_CREATED_ASC_IDX = Indexes0.DPM_JOB_INFO_STATUS_PRIORITY_DESC_CREATED_ASC_IDX;

	// -------------------------------------------------------------------------
	// Index definitions held in a nested class
	// -------------------------------------------------------------------------

	private static class Indexes0 {

		/**
		 * Leads with JOB_ID, the reverse of the unique key CONSTRAINT_DD in Keys, which lists
		 * EVENT_ID first; the final false marks each index here as non-unique.
		 */
		public static Index DPM_EXECUTOR_JOB_EVENT_JOB_ID_IDX = Internal.createIndex("DPM_EXECUTOR_JOB_EVENT_JOB_ID_IDX", DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT, new OrderField[] { DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.JOB_ID, DpmExecutorJobEvent.DPM_EXECUTOR_JOB_EVENT.EVENT_ID }, false);
		/**
		 * The fields are passed without an ascending or descending marker, so only the column
		 * sequence is modelled here, whatever direction the index name mentions.
		 */
		public static Index DPM_JOB_INFO_CREATED_DSC_JOB_ID_ASC_IDX = Internal.createIndex("DPM_JOB_INFO_CREATED_DSC_JOB_ID_ASC_IDX", DpmJobInfo.DPM_JOB_INFO, new OrderField[] { DpmJobInfo.DPM_JOB_INFO.CREATED, DpmJobInfo.DPM_JOB_INFO.JOB_ID }, false);
		public static Index DPM_JOB_INFO_FINISHED_ASC_JOB_ID_ASC_IDX = Internal.createIndex("DPM_JOB_INFO_FINISHED_ASC_JOB_ID_ASC_IDX", DpmJobInfo.DPM_JOB_INFO, new OrderField[] { DpmJobInfo.DPM_JOB_INFO.FINISHED, DpmJobInfo.DPM_JOB_INFO.JOB_ID }, false);
		public static Index DPM_JOB_INFO_STATUS_PRIORITY_DESC_CREATED_ASC_IDX = Internal.createIndex("DPM_JOB_INFO_STATUS_PRIORITY_DESC_CREATED_ASC_IDX", DpmJobInfo.DPM_JOB_INFO, new OrderField[] { DpmJobInfo.DPM_JOB_INFO.STATUS, DpmJobInfo.DPM_JOB_INFO.PRIORITY, DpmJobInfo.DPM_JOB_INFO.CREATED }, false);
	}
}
