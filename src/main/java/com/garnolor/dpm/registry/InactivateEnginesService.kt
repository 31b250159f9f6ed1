/*
 * Inactivates engines that have not been seen for a configured time, either on request, returning
 * the count from persistence, or repeatedly on a schedule with its own threshold.
 */
package com.garnolor.dpm.registry

import com.garnolor.dpm.registry.persistence.InactivateEnginesPersistence
import org.springframework.scheduling.annotation.Scheduled
import org.springframework.stereotype.Service

@Service
class InactivateEnginesService(
        private val persistence: InactivateEnginesPersistence,
        private val configuration: EngineRegistryConfigurationProperties) {

    fun inactivateEngines(): Int = persistence.inactivateEngines(configuration.manuallyInactivateEnginesNotSeenFor)

    /**
     * The same period sets both the initial delay and the gap between the end of one run and the
     * start of the next.
     */
    @Scheduled(
            initialDelayString = "\${garnolor.one.dpm.registry.inactivate-scheduler-period}",
            fixedDelayString = "\${garnolor.one.dpm.registry.inactivate-scheduler-period}",
    )
    fun inactivateEnginesAutomatically() {
        // The count is discarded.
        persistence.inactivateEngines(configuration.automaticallyInactivateEnginesNotSeenFor)
    }
}
