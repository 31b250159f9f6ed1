package com.garnolor.dpm.metering;

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import io.micrometer.core.instrument.MeterRegistry;

import lombok.RequiredArgsConstructor;

import org.pf4j.PluginManager;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.EventListener;

/**
 * Metrics of the application. The actuator binds every {@link PluginMeterBinder} bean, being a
 * MeterBinder, to the meter registry when the registry is created; the plug-ins' binders join the
 * context later and are bound here once the plug-ins have started.
 */
@Configuration
@RequiredArgsConstructor
public class MetricsConfiguration {

    private final MeterRegistry registry;
    private final ObjectProvider<PluginMeterBinder> binders;

    @EventListener
    public void bindPluginMeterBinders(AfterPluginsStartedEvent event) {
        PluginManager pluginManager = (PluginManager) event.getSource();
        binders.stream()
                .filter(binder -> pluginManager.whichPlugin(binder.getClass()) != null)
                .forEach(binder -> binder.bindTo(registry));
    }
}
