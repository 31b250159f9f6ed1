/*
 * Creates the job table dpm_job_info, keyed by job_id. Each row holds the job's name, username,
 * priority, status and handler, plus its creation time and an optional finish time. It also holds
 * an optional engine id, an optional processing type and three optional binary payloads:
 * constraints, job_data and engine_job_data. Later migrations add columns to this table and
 * reference it by foreign key.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_02_13_1__JobInfo extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext ctx) {
        ctx.createTable("dpm_job_info")
                .column("job_id", UUID.nullable(false))
                .column("name", VARCHAR.nullable(false))
                .column("created", TIMESTAMPWITHTIMEZONE.nullable(false))
                .column("finished", TIMESTAMPWITHTIMEZONE.nullable(true))
                .column("description", VARCHAR.nullable(true))
                .column("priority", INTEGER.nullable(false))
                .column("username", VARCHAR.nullable(false))
                .column("engine_id", UUID.nullable(true))
                .column("status", VARCHAR.nullable(false))
                .column("handler", VARCHAR.nullable(false))
                .column("processing_type", VARCHAR.nullable(true))
                .column("constraints", BLOB.nullable(true))
                .column("job_data", BLOB.nullable(true))
                .column("engine_job_data", BLOB.nullable(true))
                .constraint(primaryKey("job_id"))
                .execute();
    }
}
