package db.migration;

import static org.jooq.impl.DSL.*;

import org.jooq.DSLContext;

/**
 * Index on {@code dpm_job_info} ordered by {@code created} descending, then {@code job_id} ascending.
 */
public class V2020_09_15_1__AddCreatedJobDescJobIdAscIndex extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext ctx) {
        // Serves ORDER BY created DESC, job_id ASC. job_id orders rows that share the same created
        // time.
        ctx.createIndex("dpm_job_info_created_dsc_job_id_asc_idx")
                .on(
                        table(name("dpm_job_info")),
                        field(name("created")).desc(),
                        field(name("job_id")).asc()
                ).execute();
    }
}
