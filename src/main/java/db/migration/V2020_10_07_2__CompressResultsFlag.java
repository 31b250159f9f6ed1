/*
 * Adds a boolean compress_results column to dpm_job_info with one ALTER TABLE statement.
 */
package db.migration;

import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.table;
import static org.jooq.impl.SQLDataType.BOOLEAN;

import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;

public class V2020_10_07_2__CompressResultsFlag extends BaseJooqMigration {
	@Override
	public void migrate(DSLContext context) {
		// The default of false gives existing rows a value, so the not-null rule holds as soon as
		// the column is added.
		Field<Boolean> field =
				field("compress_results", BOOLEAN.nullable(false).defaultValue(false));
		Table<Record> table = table("dpm_job_info");
		context.alterTable(table).addColumn(field).execute();
	}
}
