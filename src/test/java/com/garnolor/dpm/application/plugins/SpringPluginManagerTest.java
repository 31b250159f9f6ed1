/*
 * Builds a plug-in folder in a temporary directory before the Spring context starts and points
 * plugins.path at it. The test then checks four things: the plug-in manager started the plug-in,
 * its GreetingQueries extension became a bean under its class name, that bean answers a GraphQL
 * query while its counter counts the call, and stopping the manager stops the plug-in. The folder
 * is written in the DynamicPropertySource method because it must be complete before the context
 * loads.
 */
package com.garnolor.dpm.application.plugins;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.graphql.GraphQLSchemaRegistrar;
import com.garnolor.one.plugin.SpringPluginManager;

import io.micrometer.core.instrument.MeterRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pf4j.PluginState;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class SpringPluginManagerTest {

    /**
     * Static because the static property method reads it before any test instance exists.
     */
    @TempDir
    static Path plugins;

    @Autowired
    private SpringPluginManager pluginManager;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private TestRestTemplate restTemplate;

    @Autowired
    private MeterRegistry meterRegistry;

    /** A plug-in folder: its descriptor, the class of its one extension and the extension index. */
    @DynamicPropertySource
    static void pluginsPath(DynamicPropertyRegistry registry) throws IOException {
        Path classes = Files.createDirectories(plugins.resolve("greeting/classes"));
        // The class file path mirrors the package, e.g.
        // com/garnolor/dpm/application/plugins/GreetingQueries.class under the classes folder.
        Path classFile = classes.resolve(GreetingQueries.class.getName().replace('.', '/') + ".class");
        Files.createDirectories(classFile.getParent());
        // A relative resource name resolves inside the class's own package, so this reads the
        // compiled test class itself.
        try (InputStream in = GreetingQueries.class.getResourceAsStream("GreetingQueries.class")) {
            Files.copy(in, classFile);
        }
        Files.createDirectories(classes.resolve("META-INF"));
        // The index holds the one extension's fully qualified class name.
        Files.writeString(classes.resolve("META-INF/extensions.idx"), GreetingQueries.class.getName());
        Files.writeString(plugins.resolve("greeting/plugin.properties"),
                "plugin.id=greeting\nplugin.version=1.0.0\nplugin.class=org.pf4j.Plugin\n");
        // The supplier is read when the context asks for the property, by which time the folder is
        // filled.
        registry.add("plugins.path", plugins::toString);
    }

    @Test
    void startsThePluginWhoseExtensionAnswersThroughTheSchemaAndItsMeterAndStopsIt() {
        assertThat(pluginManager.getPlugin("greeting").getPluginState()).isEqualTo(PluginState.STARTED);
        Object extension = context.getBean(GreetingQueries.class.getName());
        assertThat(extension).isInstanceOf(GraphQLSchemaRegistrar.class);
        // The owning plug-in is looked up by the bean's class, so a match shows that class came
        // from the plug-in rather than from the test class path.
        assertThat(pluginManager.whichPlugin(extension.getClass()).getPluginId()).isEqualTo("greeting");

        // The query goes in as a URI variable so its braces are encoded rather than read as
        // another template variable.
        assertThat(restTemplate.getForObject("/graphql?query={q}", String.class, "{greeting}"))
                .contains("\"greeting\":\"hello from a plug-in in " + Year.now() + "\"");
        // Exactly one because this request is the only call to greeting, and bindTo must already
        // have created the counter.
        assertThat(meterRegistry.counter("greeting.plugin.greetings").count()).isEqualTo(1);

        pluginManager.stop();
        assertThat(pluginManager.getPlugin("greeting").getPluginState()).isEqualTo(PluginState.STOPPED);
    }
}
