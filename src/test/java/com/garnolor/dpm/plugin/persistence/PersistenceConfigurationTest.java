/*
 * Tests two parts of persistence support against the application's database. A jOOQ DAO built from
 * the PersistenceContext configuration takes part in a Spring transaction, so a rolled-back insert
 * is gone afterwards. JooqOrderingMapper turns ordering steps into jOOQ sort fields by matching
 * each identifier against the engine-info table's columns.
 */
package com.garnolor.dpm.plugin.persistence;

import static com.garnolor.dpm.persistence.db.model.Tables.DPE_ENGINE_INFO;
import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.persistence.db.model.tables.daos.DpeEngineInfoDao;
import com.garnolor.dpm.persistence.db.model.tables.pojos.DpeEngineInfo;
import com.garnolor.dpm.plugin.persistence.PersistenceConfiguration.PersistenceContext;
import com.garnolor.dpm.plugin.persistence.query.JooqOrderingMapper;
import com.garnolor.dpm.plugin.persistence.query.OrderByStep;
import com.garnolor.dpm.plugin.persistence.query.SortField;
import com.garnolor.dpm.plugin.persistence.query.SortOrder;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Record;
import org.jooq.TableLike;
import org.jooq.impl.DSL;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class PersistenceConfigurationTest {

    @Autowired
    private PersistenceContext persistenceContext;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Test
    void daoWritesAndReadsInsideATransactionThatRollsBack() {
        // The rollback check below holds only if this configuration joins the
        // TransactionTemplate's transaction.
        DpeEngineInfoDao dao = new DpeEngineInfoDao(persistenceContext.getDslContext().configuration());
        UUID id = UUID.randomUUID();

        transactionTemplate.executeWithoutResult(status -> {
            dao.insert(new DpeEngineInfo(id, OffsetDateTime.now(), "localhost", 1, null, false, null, null));
            assertThat(dao.fetchOneByEngineId(id).getHostname()).isEqualTo("localhost");
            // The template then rolls back instead of committing when the callback returns, so the
            // row seen just above is never committed.
            status.setRollbackOnly();
        });

        // Read outside the transaction; null shows the insert was undone.
        assertThat(dao.fetchOneByEngineId(id)).isNull();
    }

    @Test
    void toSortFieldsKeepsTheColumnsInOrderAndSkipsUnknownOnes() {
        // The anonymous subclass supplies the table whose columns the identifiers are matched
        // against.
        JooqOrderingMapper<SortField> mapper = new JooqOrderingMapper<>() {
            @Override
            protected TableLike<? extends Record> getTable() {
                return DPE_ENGINE_INFO;
            }
        };
        // The lower-case port finds no column and is dropped, while PORT and HOSTNAME keep their
        // order and directions, so matching is case-sensitive.
        List<OrderByStep<? extends SortField>> steps = List.of(step("PORT", SortOrder.DESC), step("port", SortOrder.ASC),
                step("HOSTNAME", SortOrder.ASC));

        assertThat(mapper.toSortFields(() -> steps))
                .containsExactly(DSL.field(DSL.name("PORT")).desc(), DSL.field(DSL.name("HOSTNAME")).asc());
    }

    private static OrderByStep<SortField> step(String identifier, SortOrder order) {
        // The sort field is given as a lambda returning the identifier.
        return new OrderByStep<>(() -> identifier, order);
    }
}
