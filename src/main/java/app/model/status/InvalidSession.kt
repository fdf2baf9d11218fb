/*
 * Invalid-session state, equal when both API path and HTTP status match; both fields are var, so
 * changing one after using the object as a hash key changes its hashCode.
 */
package app.model.status

data class InvalidSession(
    var apiPath: String? = null,
    var httpStatusCode: Int? = null
) : StateKind() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidSession) return false
        if (apiPath != other.apiPath) return false
        if (httpStatusCode != other.httpStatusCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = apiPath?.hashCode() ?: 0
        result = 31 * result + (httpStatusCode?.hashCode() ?: 0)
        return result
    }
}
