/*
 * Boots the whole application on a random web port with the gRPC port set to 0, then checks two
 * things in a single test: that the engine-info table can be queried, which needs the schema
 * migration to have run, and that the actuator health endpoint answers 200 with status UP.
 */
package com.garnolor.dpm.application;

import static com.garnolor.dpm.persistence.db.model.Tables.DPE_ENGINE_INFO;
import static org.assertj.core.api.Assertions.assertThat;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class ApplicationTest {

    @Autowired
    private DSLContext dslContext;

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    void startsOnTheMigratedSchemaAndReportsUp() {
        // A count is never negative, so this assertion passes whenever the query runs at all; it
        // fails only if the table is missing and the query throws.
        assertThat(dslContext.fetchCount(DPE_ENGINE_INFO)).isNotNegative();

        ResponseEntity<String> health = restTemplate.getForEntity("/actuator/health", String.class);
        assertThat(health.getStatusCode()).isEqualTo(HttpStatus.OK);
        // The body is matched as raw text, so the JSON must have no spaces around the colon.
        assertThat(health.getBody()).contains("\"status\":\"UP\"");
    }
}
