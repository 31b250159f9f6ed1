/*
 * Exercises the engine part of the GraphQL API end to end. Each test writes engine and job rows
 * straight into the database through jOOQ, sends a query or mutation over HTTP with query, and
 * checks the JSON answer against those rows or against rows read back. The engine helper records
 * every id it creates in the engines list. The after-each hook marks exactly those rows inactive,
 * so they do not skew counts of active engines in later tests on the shared database. All
 * timestamps derive from the single NOW value, so they can be compared by instant.
 */
package com.garnolor.dpm.registry.graphql;

import static com.garnolor.dpm.persistence.db.model.Tables.DPE_ENGINE_INFO;
import static com.garnolor.dpm.persistence.db.model.Tables.DPM_JOB_INFO;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

import com.fasterxml.jackson.databind.JsonNode;
import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmJobInfoRecord;
import com.garnolor.one.dppapi.proto.constraint.Constraints;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.jooq.DSLContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class EngineGraphQLTest {

    /**
     * Truncated to microseconds so no sub-microsecond part is ever written, and values read back
     * from the database or the API can equal those derived here by instant.
     */
    private static final OffsetDateTime NOW = OffsetDateTime.now().truncatedTo(ChronoUnit.MICROS);

    @Autowired
    private DSLContext dslContext;

    @Autowired
    private TestRestTemplate restTemplate;

    /**
     * JUnit makes a new instance for each test method by default, so the list holds only the
     * current test's engines; the descending-order test relies on that when it sorts and indexes
     * it.
     */
    private final List<UUID> engines = new ArrayList<>();

    @AfterEach
    void inactivateEngines() {
        // The rows are kept but set inactive, which takes them out of the active count and out of
        // the inactivation mutation's reach in later tests.
        dslContext.update(DPE_ENGINE_INFO).set(DPE_ENGINE_INFO.ACTIVE, false).where(DPE_ENGINE_INFO.ENGINE_ID.in(engines)).execute();
    }

    @Test
    void getsEngineAndReportsUnknownIdAsValidationError() throws IOException {
        DpeEngineInfoRecord stored = engine(UUID.randomUUID(), NOW.minusDays(1), NOW.minusMinutes(1));
        // The record was already stored by engine, so this second store updates it with a
        // constraints message holding one capability, jobs, with int value 2.
        stored.setConstraints(Constraints.newBuilder().putCapabilities("jobs", Constraints.Capability.newBuilder().setInt(2).build()).build().toByteArray()).store();

        JsonNode engine = query("{ engine(id: \"" + stored.getEngineId() + "\") { id status created lastHeartbeat address { hostname port } constraints } }")
                .at("/data/engine");
        assertThat(engine.get("id").asText()).isEqualTo(stored.getEngineId().toString());
        // The engine's stored port was bound only briefly and then closed, so the expected status
        // rests on nothing answering there.
        assertThat(engine.get("status").asText()).isEqualTo("DISCONNECTED");
        assertThat(OffsetDateTime.parse(engine.get("created").asText())).isAtSameInstantAs(stored.getCreated());
        assertThat(OffsetDateTime.parse(engine.get("lastHeartbeat").asText())).isAtSameInstantAs(stored.getLastSeen());
        assertThat(engine.at("/address/hostname").asText()).isEqualTo("127.0.0.1");
        assertThat(engine.at("/address/port").asInt()).isEqualTo(stored.getPort());
        // Only checks that the capability key appears somewhere in the returned text, not how it
        // is rendered.
        assertThat(engine.get("constraints").asText()).contains("jobs");

        // A random id matches no row; the answer carries the failure in its errors array, with
        // classification ValidationError and a path naming the engine field.
        JsonNode error = query("{ engine(id: \"" + UUID.randomUUID() + "\") { id } }").at("/errors/0");
        assertThat(error.at("/extensions/classification").asText()).isEqualTo("ValidationError");
        assertThat(error.get("path").toString()).isEqualTo("[\"engine\"]");
    }

    @Test
    void listsAPageOfEnginesFilteredByStatusAndOrderedByIdDescending() throws IOException {
        // The greatest ids, so that they head the descending order.
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            // The most significant bits are at Long.MAX_VALUE, which UUID.compareTo ranks above
            // any UUID with smaller high bits; the three ids differ only in their low bits.
            engine(new UUID(Long.MAX_VALUE, random.nextLong()), NOW, null);
        }
        // Sorting the list the same way makes index 0 the first id in descending order, so the
        // page check can pick its expected ids by position.
        engines.sort(Comparator.reverseOrder());

        // Offset 1 and limit 2 skip the greatest id and keep the next two: with ids e0 > e1 > e2,
        // the page is e1, e2.
        JsonNode page = query("{ engines(filter: {status: DISCONNECTED}, ordering: {steps: [{field: \"id\", sortOrder: DESC}]}, offset: 1, limit: 2)"
                + " { totalCount nodes { id status } } }").at("/data/engines");
        int ready = query("{ engines(filter: {status: READY}) { totalCount } }").at("/data/engines/totalCount").asInt();

        assertThat(page.findValuesAsText("id")).containsExactly(engines.get(1).toString(), engines.get(2).toString());
        assertThat(page.findValuesAsText("status")).containsOnly("DISCONNECTED");
        // totalCount is the size of the whole filtered set, not of the page. It must equal all
        // active engines minus those reported READY, which treats every active engine that is not
        // READY as DISCONNECTED.
        assertThat(page.get("totalCount").asInt()).isEqualTo(dslContext.fetchCount(DPE_ENGINE_INFO, DPE_ENGINE_INFO.ACTIVE.isTrue()) - ready);
    }

    @Test
    void inactivatesEnginesNotSeenAndFailsTheirUnfinishedJobs() throws IOException {
        // Other tests' stale engines go first, so that the count is ours alone.
        query("mutation { inactivateEngines }");
        // One engine was last seen two hours ago, one was never seen and created two hours ago,
        // and one was seen a minute ago; the expected count of 2 puts the cutoff between one
        // minute and two hours.
        UUID seenLongAgo = engine(UUID.randomUUID(), NOW.minusDays(1), NOW.minusHours(2)).getEngineId();
        UUID neverSeen = engine(UUID.randomUUID(), NOW.minusHours(2), null).getEngineId();
        UUID seenJustNow = engine(UUID.randomUUID(), NOW.minusDays(1), NOW.minusMinutes(1)).getEngineId();
        // Only this RUNNING job, on an engine that goes inactive, should change; the finished jobs
        // and the RUNNING job on the still-active engine must stay as written.
        UUID running = job(seenLongAgo, "RUNNING");
        List<UUID> untouched = List.of(job(seenLongAgo, "SUCCESS"), job(neverSeen, "KILLED"), job(neverSeen, "FAILURE"), job(seenJustNow, "RUNNING"));

        assertThat(query("mutation { inactivateEngines }").at("/data/inactivateEngines").asInt()).isEqualTo(2);

        assertThat(dslContext.select(DPE_ENGINE_INFO.ENGINE_ID, DPE_ENGINE_INFO.ACTIVE).from(DPE_ENGINE_INFO).where(DPE_ENGINE_INFO.ENGINE_ID.in(engines))
                .fetchMap(DPE_ENGINE_INFO.ENGINE_ID, DPE_ENGINE_INFO.ACTIVE))
                .containsOnly(entry(seenLongAgo, false), entry(neverSeen, false), entry(seenJustNow, true));
        Map<UUID, DpmJobInfoRecord> jobs = dslContext.selectFrom(DPM_JOB_INFO).where(DPM_JOB_INFO.ENGINE_ID.in(engines)).fetchMap(DPM_JOB_INFO.JOB_ID);
        assertThat(jobs.get(running).getStatus()).isEqualTo("FAILURE");
        // The new status time comes from the mutation, well after the one-day-old value the job
        // was inserted with.
        assertThat(jobs.get(running).getStatusUpdated()).isAfter(NOW.minusHours(1));
        // The update sets both, so an unchanged time means an unchanged status.
        untouched.forEach(job -> assertThat(jobs.get(job).getStatusUpdated()).isAtSameInstantAs(NOW.minusDays(1)));
    }

    /**
     * Posts a JSON body of the form {"query": ...} and parses the whole answer, data and errors
     * alike, as a tree.
     */
    private JsonNode query(String query) {
        return restTemplate.postForObject("/graphql", Map.of("query", query), JsonNode.class);
    }

    private DpeEngineInfoRecord engine(UUID id, OffsetDateTime created, OffsetDateTime lastSeen) throws IOException {
        DpeEngineInfoRecord engine = dslContext.newRecord(DPE_ENGINE_INFO);
        // Port 0 lets the OS choose a free port; the socket closes at the end of the try, leaving
        // a real port number with nothing bound to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            engine.setEngineId(id).setCreated(created).setLastSeen(lastSeen).setHostname("127.0.0.1").setPort(socket.getLocalPort());
        }
        engine.store();
        // Recorded only after store succeeds, so the after-each hook updates only rows that exist.
        engines.add(id);
        return engine;
    }

    /**
     * Every job's status time is one day before NOW, the baseline the inactivation test uses to
     * tell changed jobs from unchanged ones.
     */
    private UUID job(UUID engineId, String status) {
        UUID id = UUID.randomUUID();
        dslContext.insertInto(DPM_JOB_INFO)
                .set(DPM_JOB_INFO.JOB_ID, id).set(DPM_JOB_INFO.NAME, "job").set(DPM_JOB_INFO.CREATED, NOW.minusDays(1))
                .set(DPM_JOB_INFO.PRIORITY, 0).set(DPM_JOB_INFO.USERNAME, "test").set(DPM_JOB_INFO.OWNER, "test").set(DPM_JOB_INFO.HANDLER, "test")
                .set(DPM_JOB_INFO.ENGINE_ID, engineId).set(DPM_JOB_INFO.STATUS, status).set(DPM_JOB_INFO.STATUS_UPDATED, NOW.minusDays(1))
                .execute();
        return id;
    }
}
