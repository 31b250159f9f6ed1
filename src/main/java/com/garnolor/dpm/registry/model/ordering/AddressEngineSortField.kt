/*
 * Orders engines by address, comparing hostname first and port only when the hostnames are equal.
 */
package com.garnolor.dpm.registry.model.ordering

import com.garnolor.dpm.registry.model.Engine

internal object AddressEngineSortField : Comparator<Engine> {
    override fun compare(first: Engine, second: Engine): Int {
        val hostnameComparison = first.address.hostname.compareTo(second.address.hostname)
        // Example: a:90 sorts before b:80, and a:80 sorts before a:90.
        return if (hostnameComparison == 0) first.address.port.compareTo(second.address.port) else hostnameComparison

    }
}
