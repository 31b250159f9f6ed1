/*
 * Creates the dpe_engine_info table, fills it with one placeholder row for each distinct non-null
 * engine_id already stored in dpm_job_info, and then adds a foreign key from
 * dpm_job_info.engine_id to it. The order matters: the key can only be added once every engine id
 * that jobs refer to has a row, otherwise existing job rows would break the constraint.
 */
package db.migration;

import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.foreignKey;
import static org.jooq.impl.DSL.inline;
import static org.jooq.impl.DSL.primaryKey;
import static org.jooq.impl.DSL.table;
import static org.jooq.impl.SQLDataType.BLOB;
import static org.jooq.impl.SQLDataType.BOOLEAN;
import static org.jooq.impl.SQLDataType.INTEGER;
import static org.jooq.impl.SQLDataType.TIMESTAMPWITHTIMEZONE;
import static org.jooq.impl.SQLDataType.UUID;
import static org.jooq.impl.SQLDataType.VARCHAR;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.jooq.DSLContext;
import org.jooq.Record;
import org.jooq.Table;

public class V2021_03_03_1__EngineInfo extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext ctx) {
		// One UTC timestamp is taken here and inlined as the created value, so every back-filled
		// row gets the same time.
		OffsetDateTime now = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);

		Table<Record> engineInfoTable = table("dpe_engine_info");
		Table<Record> jobInfoTable = table("dpm_job_info");

		// Because engine_id is the primary key, the back-fill uses selectDistinct; two jobs on the
		// same engine would otherwise insert the same key twice, and the placeholder rows are
		// marked inactive with null constraints.
		ctx.createTable(engineInfoTable)
		   .column("engine_id", UUID.nullable(false))
		   .column("created", TIMESTAMPWITHTIMEZONE.nullable(false))
		   .column("hostname", VARCHAR.nullable(false))
		   .column("port", INTEGER.nullable(false))
		   .column("constraints", BLOB.nullable(true))
		   .column("active", BOOLEAN.nullable(false).defaultValue(true))
		   .constraint(primaryKey("engine_id"))
		   .execute();

		// Populate the table with engine ids that are referenced in the job info table
		ctx.insertInto(engineInfoTable)
		   .select(ctx.selectDistinct(
				   field("engine_id", UUID),
				   inline(now),
				   inline("devnull"),
				   inline(8532),
				   inline((byte[])null).cast(BLOB),
				   inline(false))
				      .from(jobInfoTable)
				      .where(field("engine_id").isNotNull()))
		   .execute();

		// Add the foreign key constraint to the job info table
		ctx.alterTable(jobInfoTable)
		   .add(foreignKey("engine_id").references("dpe_engine_info", "engine_id"))
		   .execute();
	}
}
