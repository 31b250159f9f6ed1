/*
 * Marks unfinished jobs of the given engines as FAILURE in one jOOQ update of DPM_JOB_INFO,
 * joining a surrounding Spring transaction when one is active.
 */
package com.garnolor.dpm.registry.persistence

import com.garnolor.dpm.persistence.db.model.Tables.DPM_JOB_INFO
import org.jooq.DSLContext
import org.springframework.stereotype.Component
import org.springframework.transaction.annotation.Transactional
import java.time.OffsetDateTime
import java.util.UUID

private const val FAILURE = "FAILURE"

@Component
@Transactional
class JobPersistenceService(private val jooqCtx: DSLContext) {
    fun setJobsFailed(engineIds: Collection<UUID>, at: OffsetDateTime) {
        // Only jobs not already FAILURE, SUCCESS or KILLED change, so finished jobs keep their
        // status and time.
        jooqCtx.update(DPM_JOB_INFO)
            .set(DPM_JOB_INFO.STATUS, FAILURE)
            .set(DPM_JOB_INFO.STATUS_UPDATED, at)
            .where(DPM_JOB_INFO.STATUS.notIn(FAILURE, "SUCCESS", "KILLED"))
            .and(DPM_JOB_INFO.ENGINE_ID.`in`(engineIds))
            .execute()
    }
}
