/*
 * Adds a nullable last_seen timestamp with time zone column to dpe_engine_info; it has no default,
 * so existing engine rows start with null.
 */
package db.migration;

import static org.jooq.impl.DSL.table;
import static org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE;

import org.jooq.DSLContext;
import org.jooq.Record;
import org.jooq.Table;

public class V2021_05_21_1__EngineInfoLastSeen extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext ctx) {
        Table<Record> engineInfoTable = table("dpe_engine_info");
        ctx.alterTable(engineInfoTable).addColumn("last_seen", TIMESTAMPWITHTIMEZONE.nullable(true)).execute();
    }
}
