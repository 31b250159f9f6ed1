/*
 * Reports application health as DOWN until an AfterPluginsStartedEvent is received, then UP from
 * then on, since nothing in this class ever clears the flag.
 */
package com.garnolor.dpm.application.plugins

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent
import java.util.concurrent.atomic.AtomicBoolean
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.HealthIndicator
import org.springframework.context.event.EventListener
import org.springframework.stereotype.Component

@Component
class PluginsHealthIndicator : HealthIndicator {

    /**
     * Atomic so that a value set by the event listener is visible to threads calling health().
     */
    private val pluginsStarted = AtomicBoolean(false)

    @EventListener(AfterPluginsStartedEvent::class)
    fun init() {
        pluginsStarted.set(true)
    }

    override fun health(): Health {

        // Carries no details, only the status.
        return if (pluginsStarted.get()) Health.up().build() else Health.down().build()
    }

}
