/*
 * Adds a nullable floating-point progress column to dpm_job_info. Existing rows simply hold null
 * progress.
 */
package db.migration;

import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_06_29_1__AddJobProgress extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) {
        context
                .alterTable("dpm_job_info")
                .addColumn("progress", DOUBLE.nullable(true))
                .execute();
    }
}
