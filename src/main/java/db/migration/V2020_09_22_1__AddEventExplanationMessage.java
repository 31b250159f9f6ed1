/*
 * Adds a text explanation column to dpm_executor_job_event with no explicit nullability, so
 * existing events need no value.
 */
package db.migration;

import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_09_22_1__AddEventExplanationMessage extends BaseJooqMigration {
    @Override
    public void migrate(final DSLContext context) {
        context
                .alterTable("dpm_executor_job_event").addColumn("explanation", VARCHAR)
                .execute();
    }
}
