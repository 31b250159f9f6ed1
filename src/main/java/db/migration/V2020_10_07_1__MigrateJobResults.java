/*
 * Adds storage for job results. dpm_job_results holds at most one typed binary result per job.
 * dpm_job_results_sfs holds named links with a temporary flag, each tied to a result. Existing
 * finished jobs are backfilled with an empty result.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import com.google.protobuf.Any;
import com.google.protobuf.Empty;

import org.jooq.DSLContext;
import org.jooq.Record;
import org.jooq.Table;

public class V2020_10_07_1__MigrateJobResults extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) {
        final Table<Record> jobResultsTable = table("dpm_job_results");
        context
                .createTable(jobResultsTable)
                .column("job_id", UUID.nullable(false))
                .column("type", VARCHAR.nullable(false))
                .column("data", BLOB.nullable(false))
                .constraint(primaryKey("job_id"))
                .constraint(
                        foreignKey("job_id")
                                .references("dpm_job_info", "job_id")
                )
                .execute();

        // finished jobs get an empty result
        final byte[] emptyRes = Any.pack(Empty.getDefaultInstance()).toByteArray();
        // A single INSERT ... SELECT does the backfill. Each dpm_job_info row with status SUCCESS
        // or FAILURE yields one row holding its job_id, the type label EMPTY and the packed bytes
        // as an inlined literal. Jobs in any other status get no result row. Any wraps Empty
        // together with its type URL, so a reader can check the type before unpacking.
        context
                .insertInto(jobResultsTable)
                .select(
                        context
                                .select(
                                        field("job_id", UUID),
                                        inline("EMPTY"),
                                        inline(emptyRes)
                                )
                                .from("dpm_job_info")
                                .where(
                                        field("status", VARCHAR)
                                                .in("SUCCESS", "FAILURE")
                                )
                )
                .execute();

        // This table is created after the backfill. Its foreign key points at dpm_job_results, so
        // a link row can exist only when its job already has a result row.
        context
                .createTable("dpm_job_results_sfs")
                .column("job_id", UUID.nullable(false))
                .column("name", VARCHAR.nullable(false))
                .column("link", VARCHAR.nullable(false))
                .column("temporary", BOOLEAN.nullable(false))
                .constraint(primaryKey("job_id", "name"))
                .constraint(
                        foreignKey("job_id")
                                .references("dpm_job_results", "job_id")
                )
                .execute();
    }
}
