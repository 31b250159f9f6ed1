/*
 * Deletes every row from the scheduler-lock, event, file and job tables but keeps the schema.
 * dpm_job_files must be emptied before dpm_job_info because of its foreign key.
 */
package db.migration;

import static org.jooq.impl.DSL.*;

import org.jooq.DSLContext;

public class V2020_09_17_1__RemoveJobs extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) throws Exception {
        // remove all job records and scheduler locks, dependent tables first
        context.deleteFrom(table("dpm_sched_lock")).execute();
        context.deleteFrom(table("dpm_executor_job_event")).execute();
        context.deleteFrom(table("dpm_job_files")).execute();
        context.deleteFrom(table("dpm_job_info")).execute();
    }
}
