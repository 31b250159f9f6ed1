/*
 * Schema migration that creates two tables, one after the other, through the given jOOQ context.
 * The first stores engine job events, keyed by event id together with engine id. The second holds
 * a single BIGINT acknowledged value for each engine.
 */
package db.migration

import org.jooq.DSLContext
import org.jooq.impl.DSL
import org.jooq.impl.SQLDataType

class V2020_11_25_1__EngineJobEvents : BaseJooqMigration() {
    override fun migrate(context: DSLContext) {
        // Event ids need only be unique within one engine, because the primary key combines
        // event_id with engine_id.
        context
                .createTable("dpm_engine_job_event")
                .column("event_id", SQLDataType.BIGINT.nullable(false))
                .column("job_id", SQLDataType.UUID.nullable(false))
                .column("engine_id", SQLDataType.UUID.nullable(false))
                .column("timestamp", SQLDataType.TIMESTAMPWITHTIMEZONE.nullable(false))
                .column("data_type", SQLDataType.VARCHAR(256))
                .column("data", SQLDataType.VARCHAR.nullable(true))
                .column("explanation", SQLDataType.VARCHAR.nullable(true))
                .column("stored_at", SQLDataType.TIMESTAMPWITHTIMEZONE.nullable(false))
                .constraint(DSL.primaryKey("event_id", "engine_id"))
                .execute()

        // The key is engine_id alone, so each engine has at most one row.
        context
                .createTable("dpm_engine_event_ack")
                .column("engine_id", SQLDataType.UUID.nullable(false))
                .column("acknowledged", SQLDataType.BIGINT.nullable(false))
                .constraint(DSL.primaryKey("engine_id"))
                .execute()
    }
}
