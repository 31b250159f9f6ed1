/*
 * Adds a required properties BLOB column to dpm_job_info; the empty byte array default gives
 * existing rows a value, so the not-null rule holds.
 */
package db.migration;

import static org.jooq.impl.SQLDataType.BLOB;

import org.jooq.DSLContext;

public class V2021_06_30_1__AddJobProperties extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext context) {
		context
				.alterTable("dpm_job_info")
				.addColumn("properties", BLOB.nullable(false).defaultValue(new byte[0]))
				.execute();
	}
}
