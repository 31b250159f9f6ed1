/*
 * Creates an index on dpm_executor_job_event over job_id then event_id, so lookups by job_id alone
 * can use its leading column.
 */
package db.migration;

import org.jooq.DSLContext;

public class V2020_11_18_1__AddJobInfoJobIdEventIdIndex extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext context) throws Exception {
		context.createIndex("dpm_executor_job_event_job_id_idx")
				.on("dpm_executor_job_event", "job_id", "event_id")
				.execute();
	}
}
