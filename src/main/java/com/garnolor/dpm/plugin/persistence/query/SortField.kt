/*
 * A sortable field whose identifier is matched against table column names.
 */
package com.garnolor.dpm.plugin.persistence.query

interface SortField {
    val identifier: String
}
