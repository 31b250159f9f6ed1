/*
 * Reads the bean types listed in the AdditionalSpi annotation on HttpClientProviderConfiguration
 * and checks that the running application holds one bean of each.
 */
package com.garnolor.dpm.http;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.application.Application;
import com.garnolor.one.plugin.AdditionalSpi;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class HttpClientProviderConfigurationTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void declaresEveryBeanItNamesForPlugins() {
        for (Class<?> type : HttpClientProviderConfiguration.class.getAnnotation(AdditionalSpi.class).beans()) {
            // getIfUnique gives null both when no bean and when several beans match, so either
            // case fails, and the message names the type.
            assertThat(context.getBeanProvider(type).getIfUnique()).as(type.getName()).isNotNull();
        }
    }
}
