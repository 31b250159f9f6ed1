/*
 * Starts the application with fixed console API and base URLs and an SSO token URL. It checks that
 * /bootstrap-config.json returns JSON built from those URLs, with a Content-Security-Policy naming
 * self, the API URL and the token URL. Unknown paths still give 404, and the GraphQL and health
 * endpoints still answer as usual.
 */
package com.garnolor.dpm.application.web;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {"grpc.server.port=0",
    "garnolor.one.dpm-console.server.api-url=https://api.test", "garnolor.one.dpm-console.server.base-url=https://web.test",
    "sso.token-url=https://sso.test"})
class DispatcherControllerTest {

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    void servesBootstrapConfigWithCspAndLeavesOtherHandlersAlone() {
        ResponseEntity<String> config = restTemplate.getForEntity("/bootstrap-config.json", String.class);
        // The base URL appears twice, at the top level and inside dpm, and the API URL only inside
        // dpm.
        assertThat(config.getBody())
            .isEqualTo("{\"baseUrl\":\"https://web.test\",\"dpm\":{\"apiUrl\":\"https://api.test\",\"baseUrl\":\"https://web.test\"}}");
        // containsExactly demands a single header value with the sources in this order.
        assertThat(config.getHeaders().get("Content-Security-Policy"))
            .containsExactly("default-src 'self' https://api.test https://sso.test");
        // A 404 here shows the bootstrap handler answers only its own path.
        assertThat(restTemplate.getForEntity("/no-such-page", String.class).getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(restTemplate.getForEntity("/graphql?query={q}", String.class, "{__typename}").getBody()).contains("__typename");
        assertThat(restTemplate.getForEntity("/actuator/health", String.class).getBody()).contains("\"UP\"");
    }
}
