package com.garnolor.dpm.metering;

import org.springframework.context.annotation.Configuration;

/**
 * Metrics of the application. The actuator binds every {@link PluginMeterBinder} bean, being a
 * MeterBinder, to the meter registry.
 */
@Configuration
public class MetricsConfiguration {
}
