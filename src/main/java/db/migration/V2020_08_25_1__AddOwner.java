/*
 * Adds a required owner column to dpm_job_info in three ordered steps: add it as nullable, fill
 * every row, then enforce NOT NULL.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;

public class V2020_08_25_1__AddOwner extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) {
        // existing jobs get an owner identity built from their username
        final Table<Record> dpm_job_info = table(name("dpm_job_info"));
        final Field<String> username = field(name("username"), VARCHAR);
        final Field<String> owner = field(name("owner"), VARCHAR);
        // The value is built by SQL text concatenation. For username alice it becomes {
        // "identityType" : "USER", "id" : "migration-alice", "username" : "alice", "roles" : [] }.
        final Field<String> ownerExpression = concat(
                inline("{ \"identityType\" : \"USER\", \"id\" : \"migration-"), username, inline("\", \"username\" : \""), username, inline("\", \"roles\" : [] }"));

        // The column starts as nullable because a NOT NULL column cannot be added while rows have
        // no value. The constraint is set only after the update has filled every row.
        context
                .alterTable(dpm_job_info)
                .addColumn(owner.getName(), owner.getDataType().nullable(true))
                .execute();

        context
                .update(dpm_job_info)
                .set(owner, ownerExpression)
                .execute();

        context
                .alterTable(dpm_job_info)
                .alterColumn(owner)
                .setNotNull()
                .execute();
    }
}
