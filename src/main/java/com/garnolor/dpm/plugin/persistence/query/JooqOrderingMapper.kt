/*
 * Converts an Ordering's steps into jOOQ sort clauses for the table a subclass supplies through
 * getTable. toSortFields keeps the steps in their given order and drops any step whose field
 * identifier is not a column name of that table. It then turns each remaining step into an
 * ascending or descending reference to the column of that unqualified name.
 */
package com.garnolor.dpm.plugin.persistence.query

import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory
import org.jooq.Record
import org.jooq.TableLike
import org.jooq.impl.DSL

abstract class JooqOrderingMapper<F : SortField> {

    companion object {
        val log: SemanticLogger = SemanticLoggerFactory.getLogger(JooqOrderingMapper::class.java)
    }

    fun toSortFields(ordering: Ordering<out OrderByStep<out F>>): List<org.jooq.SortField<Any>> {
        return ordering.steps.filter(::filterSteps).map(::mapStep)
    }

    protected abstract fun getTable(): TableLike<out Record>

    // Steps whose field is not a column of the table are skipped with a warning
    private fun filterSteps(step: OrderByStep<out F>): Boolean {
        // The column names are read again for each step, so getTable is called once per step in
        // the ordering.
        val fieldNames = getTable().fields().map { field -> field.name }
        return if (fieldNames.contains(step.field.identifier)) {
            true
        } else {
            log.messageId("ignoredOrderByField")
                .param("fieldIdentifier", step.field.identifier)
                .warn()
            false
        }
    }

    private fun mapStep(step: OrderByStep<out F>): org.jooq.SortField<Any> {
        val namedField = DSL.field(DSL.name(step.field.identifier))
        return when (step.sortOrder) {
            SortOrder.ASC -> namedField.asc()
            SortOrder.DESC -> namedField.desc()
        }
    }
}
