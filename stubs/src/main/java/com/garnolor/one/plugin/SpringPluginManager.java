// Stand-in for the maker's plug-in framework: loads and starts the pf4j plug-ins of a folder.
package com.garnolor.one.plugin;

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import java.nio.file.Path;

import org.pf4j.DefaultPluginManager;
import org.springframework.context.ApplicationEventPublisher;

public class SpringPluginManager extends DefaultPluginManager {

    private final ApplicationEventPublisher eventPublisher;

    public SpringPluginManager(Path pluginsRoot, ApplicationEventPublisher eventPublisher) {
        super(pluginsRoot);
        this.eventPublisher = eventPublisher;
    }

    /** Loads and starts the plug-ins, then tells the application, also when there are none. */
    public void start() {
        loadPlugins();
        startPlugins();
        eventPublisher.publishEvent(new AfterPluginsStartedEvent(this));
    }

    public void stop() {
        stopPlugins();
    }
}
