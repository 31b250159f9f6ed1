/*
 * Creates dpm_executor_job_event for per-job events, each with a timestamp, a type label of up to
 * 256 characters and an optional binary payload. Because the key is (event_id, job_id), the same
 * event_id can appear under different jobs.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_03_29_1__ExecutorJobEvents extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext ctx) {
        ctx.createTable("dpm_executor_job_event")
                .column("event_id", BIGINT.nullable(false))
                .column("job_id", UUID.nullable(false))
                .column("timestamp", TIMESTAMPWITHTIMEZONE.nullable(false))
                .column("data_type", VARCHAR(256))
                .column("data", BLOB.nullable(true))
                .constraint(primaryKey("event_id", "job_id"))
                .execute();
    }
}
