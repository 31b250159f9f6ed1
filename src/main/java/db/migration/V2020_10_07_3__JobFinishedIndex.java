/*
 * Creates a composite index on dpm_job_info keyed by finished and then job_id, both ascending, so
 * rows can be read in finish order with job_id breaking ties.
 */
package db.migration;

import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.name;
import static org.jooq.impl.DSL.table;

import org.jooq.DSLContext;

public class V2020_10_07_3__JobFinishedIndex extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext ctx) {
		ctx.createIndex("dpm_job_info_finished_asc_job_id_asc_idx")
		   .on(table(name("dpm_job_info")),
				field(name("finished")).asc(),
				field(name("job_id")).asc())
		   .execute();
	}
}
