/*
 * Forwards the query to the data source's submit, suspending until that call returns.
 */
package directreturn.viewmodel

import profile.DataSource

internal suspend fun DataSource.clearSearchHistory(query: String) {
    submit(query)
}
