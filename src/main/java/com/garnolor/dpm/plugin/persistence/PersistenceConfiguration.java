/*
 * Builds the persistence stack on the application's DataSource in a fixed order. A
 * DatabaseStartupValidator first checks that the database answers. Flyway then migrates from its
 * default db/migration classpath location, and only after that is the primary jOOQ DSLContext
 * created. jOOQ borrows connections through a transaction-aware proxy, so its queries join
 * transactions opened by the DataSourceTransactionManager or by the TransactionTemplate over it.
 * The SQL dialect is read once from a live connection, and jOOQ SQL errors are turned into Spring
 * data-access exceptions.
 */
package com.garnolor.dpm.plugin.persistence;

import com.garnolor.one.plugin.Spi;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.configuration.FluentConfiguration;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.conf.RenderNameStyle;
import org.jooq.conf.Settings;
import org.jooq.impl.DataSourceConnectionProvider;
import org.jooq.impl.DefaultConfiguration;
import org.jooq.impl.DefaultDSLContext;
import org.jooq.impl.DefaultExecuteListenerProvider;
import org.jooq.tools.jdbc.JDBCUtils;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jooq.JooqExceptionTranslator;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;
import org.springframework.jdbc.support.DatabaseStartupValidator;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Jooq spring boot integration.
 */
@Configuration
@ComponentScan
@EnableTransactionManagement
@Import(DataSourceAutoConfiguration.class)
public class PersistenceConfiguration {

    /**
     * Wrapper that exposes the shared DSLContext through one getter.
     */
    @Getter
    @AllArgsConstructor
    public static class PersistenceContext {
        private final DSLContext dslContext;
    }

    @Bean
    @Spi
    public PersistenceContext persistenceContext(final DSLContext dslContext) {
        return new PersistenceContext(dslContext);
    }

    @Bean
    public DataSourceConnectionProvider connectionProvider(final DataSource ds) {
        // The TransactionAwareDataSourceProxy makes acquire return the connection bound to the
        // current Spring transaction, if there is one. Without it, jOOQ statements would run
        // outside transactions started by the transaction manager.
        return new DataSourceConnectionProvider(new TransactionAwareDataSourceProxy(ds));
    }

    @Bean
    public JooqExceptionTranslator jooqExceptionTranslator() {
        return new JooqExceptionTranslator();
    }

    @Bean
    @Spi
    SQLDialect dialect(final DataSourceConnectionProvider connectionProvider) throws SQLException {
        // The connection is only borrowed to read its metadata. Try-with-resources closes it, so
        // the probe does not keep a pooled connection.
        try (Connection connection = connectionProvider.acquire()) {
            return JDBCUtils.dialect(connection);
        }
    }

    @Bean
    public DefaultConfiguration configuration(final DataSourceConnectionProvider connectionProvider, final JooqExceptionTranslator exceptionTranslator,
            final SQLDialect dialect) {
        final DefaultConfiguration jooqConfiguration = new DefaultConfiguration();
        jooqConfiguration.set(connectionProvider);
        // Every executed statement passes through the Spring translator, so failing SQL surfaces
        // as a Spring DataAccessException.
        jooqConfiguration.set(new DefaultExecuteListenerProvider(exceptionTranslator));

        jooqConfiguration.set(dialect);

        final Settings settings = jooqConfiguration.settings();
        // do not quote identifier names in generated queries
        settings.setRenderNameStyle(RenderNameStyle.AS_IS);

        return jooqConfiguration;
    }

    /**
     * DependsOn flyway makes sure the schema is migrated before any component can query through
     * this context.
     */
    @Bean
    @Primary
    @DependsOn("flyway")
    public DefaultDSLContext dslContext(final org.jooq.Configuration configuration) {
        return new DefaultDSLContext(configuration);
    }

    /**
     * initMethod migrate applies pending migrations while this bean is created. DependsOn holds
     * that back until the startup validator has confirmed the database responds.
     */
    @Bean(initMethod = "migrate")
    @DependsOn("databaseStartupValidator")
    @Primary
    public Flyway flyway(final DataSource ds) {
        return new FluentConfiguration()
                .dataSource(ds)
                .load();
    }

    // PLATFORM TRANSACTION MANAGER
    @Bean
    @Primary
    public PlatformTransactionManager platformTransactionManager(final DataSource dataSource) {
        //Use it when modifying data
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean
    @Spi
    public TransactionTemplate transactionTemplate(final PlatformTransactionManager platformTransactionManager) {
        // Runs programmatic transactions on the same DataSource that the jOOQ connection provider
        // proxies, so queries inside its callbacks share one transaction.
        return new TransactionTemplate(platformTransactionManager);
    }

    @Bean
    public DatabaseStartupValidator databaseStartupValidator(final DataSource dataSource) {
        final DatabaseStartupValidator dsv = new DatabaseStartupValidator();
        dsv.setDataSource(dataSource);
        return dsv;
    }
}
