package com.garnolor.dpm.plugin.persistence.query

/**
 * The order in which elements in a column will be sorted.
 *
 * @param comparatorTransformation how should given comparator be modified to respect this order - for example
 * for [ASC] it will be preserved as is, while for [DESC] it will be reversed
 */
enum class SortOrder(private val comparatorTransformation: ComparatorTransformation) {
    ASC(comparatorTransformation = ComparatorPreservation()),
    DESC(comparatorTransformation = ComparatorReversal());

    /**
     * Modifies the [comparator] to respect current [SortOrder]
     */
    fun <C> modifyComparator(comparator: Comparator<C>): Comparator<C> {
        return comparatorTransformation.transform(comparator)
    }

    private interface ComparatorTransformation {
        fun <C> transform(comparator: Comparator<C>): Comparator<C>
    }

    private class ComparatorPreservation : ComparatorTransformation {
        override fun <C> transform(comparator: Comparator<C>): Comparator<C> {
            // Returned as is, so ASC yields the very comparator that was passed in.
            return comparator
        }
    }

    private class ComparatorReversal : ComparatorTransformation {
        override fun <C> transform(comparator: Comparator<C>): Comparator<C> {
            // reversed() gives a new comparator and leaves the given one unchanged, so the
            // caller's comparator keeps its original order.
            return comparator.reversed()
        }
    }
}
