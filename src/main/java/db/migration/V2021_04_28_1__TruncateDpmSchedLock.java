package db.migration;

import org.jooq.DSLContext;

/**
 * A data model change that throws out all locks on dpm_sched_lock.
 */
public class V2021_04_28_1__TruncateDpmSchedLock extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext ctx) {
		// No rows remain, so any scheduler lock must be taken again afterwards.
		ctx.truncate("dpm_sched_lock").execute();
	}
}
