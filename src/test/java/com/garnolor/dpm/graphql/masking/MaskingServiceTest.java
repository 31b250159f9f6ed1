/*
 * Loads only MaskingConfiguration with masking keys password and token and checks both strategies.
 * By default each configured key's value is replaced by the configured mask. With the omitting
 * strategy the entry is dropped. Keys outside the list, such as user, pass through unchanged in
 * both cases.
 */
package com.garnolor.dpm.graphql.masking;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class MaskingServiceTest {

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(MaskingConfiguration.class)
            .withPropertyValues("garnolor.one.graphql.masking.keys=password,token");

    @Test
    void replacesTheConfiguredKeysByDefault() {
        // The mask text is set here; no strategy is given, so the default one applies.
        runner.withPropertyValues("garnolor.one.graphql.masking.mask=***").run(context -> {
            Properties properties = new Properties();
            properties.setProperty("password", "hunter2");
            properties.setProperty("user", "bob");

            Properties masked = context.getBean(MaskingService.class).mask(properties);

            assertThat(masked).containsOnly(Map.entry("password", "***"), Map.entry("user", "bob"));
        });
    }

    @Test
    void omitsTheConfiguredKeys() {
        // Here mask takes a Map rather than Properties, and token is removed while user stays.
        runner.withPropertyValues("garnolor.one.graphql.masking.strategy=omitting").run(context ->
                assertThat(context.getBean(MaskingService.class).mask(Map.of("token", "abc", "user", "bob")))
                        .containsOnly(Map.entry("user", "bob")));
    }
}
