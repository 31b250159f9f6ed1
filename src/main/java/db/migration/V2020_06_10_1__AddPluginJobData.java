/*
 * Adds an optional binary column, plugin_job_data, to dpm_job_info. Because it is nullable,
 * existing rows need no value.
 */
package db.migration;

import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_06_10_1__AddPluginJobData extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext ctx) {
        ctx
                .alterTable("dpm_job_info")
                .addColumn("plugin_job_data", BLOB.nullable(true))
                .execute();
    }
}
