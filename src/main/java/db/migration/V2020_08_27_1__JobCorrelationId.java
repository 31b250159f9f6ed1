/*
 * Adds a nullable text column, correlation_id, to dpm_job_info. Existing jobs keep null.
 */
package db.migration;

import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_08_27_1__JobCorrelationId extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) {
        context
                .alterTable("dpm_job_info").addColumn("correlation_id", VARCHAR.nullable(true))
                .execute();
    }
}
