/*
 * Builds an immutable engine filter from optional id, status and address; a mutable Builder
 * gathers the values through chained setters and build() copies them into a new EngineFilter.
 */
package com.garnolor.dpm.registry.model.filter

import com.garnolor.dpm.registry.model.Engine
import com.garnolor.dpm.registry.model.EngineAddress
import java.util.UUID

/** Filter used for selecting engine instances */
data class EngineFilter(
    val id: UUID?,
    val status: Engine.Status?,
    val address: EngineAddress?,
) {

    data class Builder(
        var id: UUID? = null,
        var status: Engine.Status? = null,
        var address: EngineAddress? = null,
    ) {
        fun id(id: UUID?): Builder {
            this.id = id
            return this
        }

        fun status(status: Engine.Status?): Builder {
            this.status = status
            return this
        }

        fun address(address: EngineAddress?): Builder {
            this.address = address
            return this
        }

        /**
         * Reads the current field values, so later setter calls on this Builder leave filters
         * already built unchanged.
         */
        fun build(): EngineFilter = EngineFilter(id, status, address)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Produces a filter whose three fields are all null.
         */
        @JvmStatic
        fun empty(): EngineFilter = builder().build()
    }
}
