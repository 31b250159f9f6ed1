package com.garnolor.dpm.metering;

import io.micrometer.core.instrument.binder.MeterBinder;

import org.pf4j.ExtensionPoint;

/**
 * A meter binder that the application and its plug-ins provide; each is bound to the meter
 * registry.
 */
public interface PluginMeterBinder extends MeterBinder, ExtensionPoint {
}
