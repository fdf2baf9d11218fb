/*
 * Maintenance state, equal when both API path and HTTP status match.
 */
package app.model.status

data class Maintenance(
    val apiPath: String?,
    val httpStatusCode: Int?
) : StateKind() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Maintenance) return false
        if (apiPath != other.apiPath) return false
        if (httpStatusCode != other.httpStatusCode) return false
        return true
    }

    /**
     * With both fields null the hash is 0, and a status alone gives its own value, e.g. 31*0 + 503
     * = 503.
     */
    override fun hashCode(): Int {
        var result = apiPath?.hashCode() ?: 0
        result = 31 * result + (httpStatusCode?.hashCode() ?: 0)
        return result
    }
}
