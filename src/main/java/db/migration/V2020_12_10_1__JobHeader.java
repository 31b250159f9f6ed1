/*
 * Creates the dpm_job_header view over dpm_job_info with one CREATE VIEW statement that selects a
 * fixed list of columns.
 */
package db.migration;

import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.select;

import org.jooq.DSLContext;

public class V2020_12_10_1__JobHeader extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext ctx) {
        // The columns are listed one by one, so a column added to dpm_job_info later is not in the
        // view until it is recreated, and every listed column, compress_results included, must
        // already exist when this runs.
        ctx.createView("dpm_job_header").as(select(
                field("job_id"),
                field("name"),
                field("created"),
                field("finished"),
                field("description"),
                field("priority"),
                field("username"),
                field("engine_id"),
                field("status"),
                field("handler"),
                field("processing_type"),
                field("constraints"),
                field("progress"),
                field("owner"),
                field("correlation_id"),
                field("status_updated"),
                field("compress_results")
        ).from("dpm_job_info")).execute();
    }
}
