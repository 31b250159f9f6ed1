/*
 * Creates dpm_job_files, which stores named binary files for each job along with their size. The
 * key (job_id, name) allows one file per name within a job. The foreign key requires each job_id
 * to exist in dpm_job_info.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

public class V2020_07_14_1__JobFiles extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) {
        context
                .createTable("dpm_job_files")
                .column("job_id", UUID.nullable(false))
                .column("name", VARCHAR.nullable(false))
                .column("size", INTEGER.nullable(false))
                .column("data", BLOB.nullable(false))
                .constraint(primaryKey("job_id", "name"))
                .constraint(
                        foreignKey("job_id")
                                .references("dpm_job_info", "job_id")
                )
                .execute();
    }
}
