package com.garnolor.dpm.registry.persistence

import com.garnolor.dpm.common.Time
import org.springframework.stereotype.Component
import org.springframework.transaction.annotation.Transactional
import java.time.Duration

/**
 * A class containing functionality related to the DB transaction that inactivates engines and their jobs
 */
@Component
class InactivateEnginesPersistence(private val enginePersistenceService: EnginePersistenceService,
                                   private val jobPersistenceService: JobPersistenceService,
                                   private val time: Time) {
    /**
     * Sets all engines currently active that have not been seen within the given [notSeenFor] interval
     * to inactive. All unfinished jobs of those engines are set to FAILURE.
     *
     * To be run in a single DB transaction.
     *
     * @return number of inactivated engines
     */
    @Transactional
    fun inactivateEngines(notSeenFor: Duration): Int {
        // One timestamp serves as both the cutoff base and the jobs' status-update time, so the
        // two always agree.
        val now = time.now()
        // Example: now 12:00 and notSeenFor 5 minutes give a cutoff of 11:55.
        val engineIds = enginePersistenceService.inactivateEnginesNotSeenSince(now - notSeenFor)
        // Runs inside the same transaction as the inactivation, so if it fails the engines are not
        // left inactive while their jobs still look unfinished.
        jobPersistenceService.setJobsFailed(engineIds, now)
        return engineIds.size
    }
}
