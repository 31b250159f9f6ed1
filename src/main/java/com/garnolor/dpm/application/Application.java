/*
 * Starts the Spring Boot application and pulls in, through @Import, the gRPC server, HTTP client,
 * security, engine registry, persistence, digest, GraphQL, gRPC channel, metrics and common
 * configurations. The health contributor registry and meter registry bean types are listed in
 * AdditionalSpi. A static initializer fixes the JVM-wide default time zone to UTC before the
 * Spring context is built.
 */
package com.garnolor.dpm.application;

import com.garnolor.dpm.application.security.SecurityConfig;
import com.garnolor.dpm.common.CommonConfiguration;
import com.garnolor.dpm.graphql.GraphQLConfiguration;
import com.garnolor.dpm.grpc.GRpcChannelProviderConfiguration;
import com.garnolor.dpm.http.HttpClientProviderConfiguration;
import com.garnolor.dpm.metering.MetricsConfiguration;
import com.garnolor.dpm.plugin.persistence.PersistenceConfiguration;
import com.garnolor.dpm.registry.EngineRegistryConfiguration;
import com.garnolor.dpm.registry.model.routing.constraints.DigestConfiguration;
import com.garnolor.dpm.security.SecurityConfiguration;
import com.garnolor.lib.grpc.server.spring.GRpcServerConfiguration;
import com.garnolor.one.plugin.AdditionalSpi;

import io.micrometer.core.instrument.MeterRegistry;

import java.time.ZoneOffset;
import java.util.TimeZone;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.actuate.health.HealthContributorRegistry;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Application entry point.
 */
@SpringBootApplication
@Import({ GRpcServerConfiguration.class, HttpClientProviderConfiguration.class, SecurityConfiguration.class,
        EngineRegistryConfiguration.class, PersistenceConfiguration.class, DigestConfiguration.class,
        GraphQLConfiguration.class, GRpcChannelProviderConfiguration.class, SecurityConfig.class, MetricsConfiguration.class, CommonConfiguration.class })
@AdditionalSpi(beans = { HealthContributorRegistry.class, MeterRegistry.class, })
public class Application {

    // use UTC as the default time zone
    static {
        // The static block runs when the class is loaded, before main, so every bean created later
        // sees UTC. Any date or time code in the process that uses the default zone gets UTC,
        // whatever the host's zone is.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.UTC));
    }

    // Builds and starts the context from this class's annotations and passes the command-line
    // arguments through as Spring properties.
    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
