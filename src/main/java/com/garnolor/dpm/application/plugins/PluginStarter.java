/*
 * Starts the plugin manager once the application has started and stops it when this bean is
 * destroyed, logging each call as a debug-level action. The same injected manager serves both
 * calls, so start comes from the started event and stop from context shutdown.
 */
package com.garnolor.dpm.application.plugins;

import com.garnolor.dpm.scope.ApplicationStartOrder;
import com.garnolor.lib.logging.semanticlogger.annotation.Action;
import com.garnolor.lib.logging.semanticlogger.annotation.Level;
import com.garnolor.one.plugin.SpringPluginManager;

import javax.annotation.PreDestroy;

import lombok.AllArgsConstructor;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Depending on databaseStartupValidator makes that bean get created before this one.
 */
@Component
@DependsOn("databaseStartupValidator")
@AllArgsConstructor
public class PluginStarter {

    private final SpringPluginManager pluginManager;

    /**
     * This runs after the context refresh, not at bean creation, and the order constant places it
     * among other started-event listeners.
     */
    @EventListener(ApplicationStartedEvent.class)
    @Order(ApplicationStartOrder.INIT_PLUGINS)
    @Action(actionId = "initPlugins", level = Level.DEBUG)
    public void init() {
        pluginManager.start();
    }

    /**
     * Stops the plugins on context shutdown, the reverse of init().
     */
    @PreDestroy
    @Action(actionId = "destroyPlugins", level = Level.DEBUG)
    public void destroy() {
        pluginManager.stop();
    }

}
