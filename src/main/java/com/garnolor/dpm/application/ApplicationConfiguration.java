/*
 * Defines the plugin manager and audit log proxy beans, and scans the application package plus the
 * web provider plugin package for more components.
 */
package com.garnolor.dpm.application;

import com.garnolor.one.audit.AuditLogProxy;
import com.garnolor.one.plugin.Spi;
import com.garnolor.one.plugin.SpringPluginManager;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = { "com.garnolor.dpm.application", "com.garnolor.lib.plugin.webprovider" })
public class ApplicationConfiguration {

    // The placeholder has no default value, so plugins.path must be supplied or the context fails
    // to start.
    @Value("${plugins.path}")
    private String pluginsPath;

    @Bean
    public SpringPluginManager pluginManager(ApplicationEventPublisher eventPublisher) {
        // Path.of resolves a relative plugins.path against the process working directory.
        return new SpringPluginManager(Path.of(pluginsPath), eventPublisher);
    }

    @Spi
    @Bean
    public AuditLogProxy auditLogProxy() {
        return new AuditLogProxy();
    }
}
