/*
 * Adds a required status_updated timestamp to dpm_job_info and backfills it for each existing job.
 * It uses the finish time if there is one, otherwise the latest executor event time, otherwise the
 * creation time.
 */
package db.migration;

import static org.jooq.impl.DSL.*;
import static org.jooq.impl.SQLDataType.*;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;

public class V2020_09_03_1__StatusUpdated extends BaseJooqMigration {

    @Override
    public void migrate(final DSLContext context) throws Exception {
        final Table<Record> infoTable = table("dpm_job_info");
        final Field<OffsetDateTime> lastUpdateField = field("status_updated", TIMESTAMPWITHTIMEZONE);
        final Field<OffsetDateTime> createdField = field("created", TIMESTAMPWITHTIMEZONE);
        final Field<OffsetDateTime> finishedField = field("finished", TIMESTAMPWITHTIMEZONE);
        // These fields are qualified with the aliases j and e used below. This lets the correlated
        // subquery compare each outer job row with the event rows.
        final Field<UUID> jJobIdField = field("j.job_id", UUID);
        final Table<Record> jobEventTable = table("dpm_executor_job_event");
        // The updates run in order, and each one fills only rows that are still null. Take an
        // unfinished job with events at 10:00 and 10:05: the descending order with limit 1 picks
        // 10:05. A job with no events gets null from the subquery, so the created-time update then
        // fills it.
        final Field<OffsetDateTime> timestampField = field("timestamp", TIMESTAMPWITHTIMEZONE);
        final Field<UUID> eJobIdField = field("e.job_id", UUID);

        // create new column
        context.alterTable(infoTable).addColumn(lastUpdateField).execute();

        // finished jobs take their finish time
        context.update(infoTable).set(lastUpdateField, finishedField).where(finishedField.isNotNull()).execute();

        // set all others from last job event timestamp
        context.update(infoTable.as("j")).set(lastUpdateField, select(timestampField)
                .from(jobEventTable.as("e"))
                .where(jJobIdField.eq(eJobIdField))
                .orderBy(timestampField.desc()).limit(1))
                .where(lastUpdateField.isNull()).execute();

        // set all others from createdField where no event recorded
        context.update(infoTable).set(lastUpdateField, createdField).where(lastUpdateField.isNull()).execute();

        // make mandatory
        context.alterTable(infoTable).alterColumn(lastUpdateField).setNotNull().execute();
    }
}
