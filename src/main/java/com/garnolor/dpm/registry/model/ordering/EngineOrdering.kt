/*
 * Holds an ordered list of engine comparators; empty() returns one with no steps and is callable
 * statically from Java.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.registry.model.Engine
import kotlin.jvm.JvmStatic

data class EngineOrdering(val steps: List<Comparator<Engine>> = emptyList()) {

    companion object {
        @JvmStatic
        fun empty(): EngineOrdering {
            return EngineOrdering()
        }
    }
}
