// Stand-in for the maker's plug-in framework: loads and starts the pf4j plug-ins of a folder.
package com.garnolor.one.plugin;

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import java.nio.file.Path;

import org.springframework.context.ApplicationEventPublisher;

/**
 * pf4j-spring's manager: plug-in classes see the application's classes through the parent class
 * loader, and each extension of a started plug-in is created with the application's beans injected
 * and joins the application context as a singleton bean.
 */
public class SpringPluginManager extends org.pf4j.spring.SpringPluginManager {

    private final ApplicationEventPublisher eventPublisher;

    public SpringPluginManager(Path pluginsRoot, ApplicationEventPublisher eventPublisher) {
        super(pluginsRoot);
        this.eventPublisher = eventPublisher;
    }

    /** pf4j-spring runs this when the bean is created; here the plug-ins wait for {@link #start()}. */
    @Override
    public void init() {
    }

    /** Loads and starts the plug-ins, adds their extensions as beans, then tells the application, also when there are none. */
    public void start() {
        super.init();
        eventPublisher.publishEvent(new AfterPluginsStartedEvent(this));
    }

    public void stop() {
        stopPlugins();
    }
}
