/*
 * Creates an index on dpm_job_info keyed by status, then priority descending, then created
 * ascending, so jobs of one status can be read highest priority first and oldest first within a
 * priority.
 */
package db.migration;

import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.name;
import static org.jooq.impl.DSL.table;

import org.jooq.DSLContext;

public class V2021_06_02_1__JobQueueIndex extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext ctx) {
		ctx.createIndex("dpm_job_info_status_priority_desc_created_asc_idx")
		   .on(table(name("dpm_job_info")),
				field(name("status")),
				field(name("priority")).desc(),
				field(name("created")).asc())
		   .execute();
	}
}
