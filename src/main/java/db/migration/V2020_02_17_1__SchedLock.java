/*
 * Creates one row per lock name of up to 64 characters. Each row has millisecond-precision
 * lock_until and locked_at times, both nullable, and a required locked_by holder name.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;

/**
 * Table {@code dpm_sched_lock} holding scheduler locks.
 */
public class V2020_02_17_1__SchedLock extends BaseJooqMigration {
    @Override
    public void migrate(final DSLContext ctx) {
        ctx.createTable("dpm_sched_lock")
                .column("name", VARCHAR(64).nullable(false))
                .column("lock_until", TIMESTAMP(3).nullable(true))
                .column("locked_at", TIMESTAMP(3).nullable(true))
                .column("locked_by", VARCHAR(255).nullable(false))
                .constraint(primaryKey("name"))
                .execute();
    }
}
