/*
 * Adds a nullable last_registered timestamp with time zone column to dpe_engine_info in one ALTER
 * TABLE; it has no default, so every existing engine row starts with null.
 */
package db.migration;

import static org.jooq.impl.DSL.table;
import static org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE;

import org.jooq.DSLContext;
import org.jooq.Record;
import org.jooq.Table;

public class V2021_05_31_1__EngineInfoLastRegistered extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext ctx) {
        Table<Record> engineInfoTable = table("dpe_engine_info");
        ctx.alterTable(engineInfoTable).addColumn("last_registered", TIMESTAMPWITHTIMEZONE.nullable(true)).execute();
    }
}
