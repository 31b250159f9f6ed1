// Stand-in for the maker's sign-in library: declares the InternalJwtGenerator from the internal-jwt.* settings.
package com.garnolor.lib.authentication.internal.jwt.starter;

import com.garnolor.lib.authentication.internal.jwt.InternalJwtGenerator;

import java.time.Duration;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(InternalJwtGeneratorAutoConfiguration.InternalJwtGeneratorProperties.class)
public class InternalJwtGeneratorAutoConfiguration {

    @Bean
    public InternalJwtGenerator internalJwtGenerator(InternalJwtGeneratorProperties properties) {
        return new InternalJwtGenerator(properties.getIssuer(), properties.getExpiration(), properties.getStreamingExpiration());
    }

    @Data
    @ConfigurationProperties("internal-jwt")
    public static class InternalJwtGeneratorProperties {
        private String issuer = "dpm";
        private Duration expiration = Duration.ofMinutes(5);
        private Duration streamingExpiration = Duration.ofHours(1);
    }
}
