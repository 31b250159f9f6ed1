/*
 * Adds a nullable VARCHAR column context_properties to dpm_job_info; with no default, existing
 * rows hold null.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.impl.SQLDataType;

public class V2021_02_05_1__AddJobContextProperties extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext context) {
		context.alterTable("dpm_job_info").addColumn("context_properties", SQLDataType.VARCHAR.nullable(true)).execute();
	}
}
