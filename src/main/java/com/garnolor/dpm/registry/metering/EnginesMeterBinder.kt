/*
 * Publishes four Micrometer gauges that count engines. The active, connected and disconnected
 * counts come from the list returned by EngineRegistryService, and the inactive count comes from
 * the persistence service. Each gauge calls its supplier whenever the registry reads it, so
 * nothing is cached here.
 */
package com.garnolor.dpm.registry.metering

import com.garnolor.dpm.metering.PluginMeterBinder
import com.garnolor.dpm.registry.EngineRegistryService
import com.garnolor.dpm.registry.persistence.EnginePersistenceService
import io.micrometer.core.instrument.Gauge
import io.micrometer.core.instrument.MeterRegistry
import java.util.function.Supplier
import org.pf4j.Extension
import org.springframework.stereotype.Component

/**
 * Meter binder for gathering metrics related to engines.
 */
@Extension
@Component
class EnginesMeterBinder(
    private val engineRegistryService: EngineRegistryService,
    private val enginePersistenceService: EnginePersistenceService
) : PluginMeterBinder {

    override fun bindTo(registry: MeterRegistry) {
        Gauge
            .builder("garnolor.one.dpm.engines.count.active", Supplier<Number> { engineRegistryService.getEngines().size })
            .register(registry)

        // Connected and disconnected split the list by isConnected, but each gauge fetches the
        // list on its own, so their sum can differ from the active count if engines change between
        // reads.
        Gauge
            .builder("garnolor.one.dpm.engines.count.connected", Supplier<Number> { engineRegistryService.getEngines().count { it.isConnected } })
            .register(registry)

        Gauge
            .builder("garnolor.one.dpm.engines.count.disconnected", Supplier<Number> { engineRegistryService.getEngines().count { !it.isConnected } })
            .register(registry)

        Gauge
            .builder("garnolor.one.dpm.engines.count.inactive", Supplier<Number> { enginePersistenceService.getInactiveEnginesCount() })
            .register(registry)
    }
}
