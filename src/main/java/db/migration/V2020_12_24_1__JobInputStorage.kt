/*
 * Schema migration that creates a table of job input storages, each with an owner and creation
 * time, and a table of named file links that belong to each storage. The storage table is created
 * first because the files table's foreign key references it.
 */
package db.migration

import org.jooq.DSLContext
import org.jooq.impl.DSL
import org.jooq.impl.SQLDataType

class V2020_12_24_1__JobInputStorage : BaseJooqMigration() {
    override fun migrate(context: DSLContext) {
        // dpm_job_info must already exist with a job_id column, and job_id is nullable, so a
        // storage row need not reference any job.
        context.createTable("dpm_job_input_storage")
            .column("storage_id", SQLDataType.UUID.nullable(false))
            .column("job_id", SQLDataType.UUID.nullable(true))
            .column("owner", SQLDataType.VARCHAR.nullable(false))
            .column("created", SQLDataType.OFFSETDATETIME.nullable(false))
            .constraint(DSL.primaryKey("storage_id"))
            .constraint(DSL.foreignKey("job_id").references("dpm_job_info", "job_id"))
            .execute()
        // File names need only be unique within one storage, because the key pairs storage_id with
        // name.
        context.createTable("dpm_job_input_storage_files")
            .column("storage_id", SQLDataType.UUID.nullable(false))
            .column("name", SQLDataType.VARCHAR.nullable(false))
            .column("link", SQLDataType.VARCHAR.nullable(false))
            .constraint(DSL.primaryKey("storage_id", "name"))
            .constraint(DSL.foreignKey("storage_id").references("dpm_job_input_storage", "storage_id"))
            .execute()
    }
}
