/*
 * Adapts Flyway Java migrations to jOOQ. The final Flyway entry point builds a DSLContext on the
 * migration's connection and calls the subclass's migrate(DSLContext).
 */
package db.migration;

import java.sql.Connection;

import org.flywaydb.core.api.migration.BaseJavaMigration;
import org.flywaydb.core.api.migration.Context;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.conf.RenderNameStyle;
import org.jooq.impl.DSL;
import org.jooq.tools.jdbc.JDBCUtils;

public abstract class BaseJooqMigration extends BaseJavaMigration {

    @Override
    public final void migrate(final Context context) throws Exception {
        final Connection connection = context.getConnection();

        final SQLDialect dialect = JDBCUtils.dialect(connection);
        final DSLContext dslContext = DSL.using(connection, dialect);
        // Identifiers are left unquoted, the same as in the application's jOOQ configuration.
        dslContext.configuration().settings().setRenderNameStyle(RenderNameStyle.AS_IS);

        migrate(dslContext);
    }

    public abstract void migrate(DSLContext dslContext) throws Exception;
}
