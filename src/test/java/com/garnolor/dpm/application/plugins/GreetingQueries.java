package com.garnolor.dpm.application.plugins;

import com.garnolor.dpm.common.Time;
import com.garnolor.dpm.graphql.GraphQLQueries;
import com.garnolor.dpm.metering.PluginMeterBinder;
import com.garnolor.one.graphql.annotations.GraphQLField;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import org.pf4j.Extension;

/**
 * The extension of the plug-in that SpringPluginManagerTest makes: its class file is copied into
 * the plug-in folder, so the plug-in's class loader defines it. It uses the application's Time and
 * counts its answers in a meter.
 */
@Extension
public class GreetingQueries extends GraphQLQueries implements PluginMeterBinder {

    private final Time time;
    private Counter greetings;

    public GreetingQueries(Time time) {
        this.time = time;
    }

    @GraphQLField
    public String greeting() {
        greetings.increment();
        return "hello from a plug-in in " + time.now().getYear();
    }

    @Override
    public void bindTo(MeterRegistry registry) {
        greetings = registry.counter("greeting.plugin.greetings");
    }
}
