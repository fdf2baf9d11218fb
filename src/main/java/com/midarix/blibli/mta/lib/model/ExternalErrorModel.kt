/*
 * Describes an external error with loose equality: two models match when their HTTP status agrees
 * and either code with subCode or type agrees.
 */
package com.midarix.blibli.mta.lib.model

data class ExternalErrorModel(var httpStatus: Int = 0, var code: Int = 0, var message: String = "", var type: String = "",
                              var subCode:Int? = null){
    private fun codeEquals(model: ExternalErrorModel): Boolean = code == model.code
            && subCode == model.subCode

    override fun equals(other: Any?): Boolean {
        val model = other as? ExternalErrorModel ?: return false
        return httpStatus == model.httpStatus && (codeEquals(model) || type == model.type)
    }

    /**
     * Hashes only httpStatus, the one field every equal pair shares, because equal models may
     * differ in code or type.
     */
    override fun hashCode(): Int {
        val result = httpStatus
        return result
    }

    override fun toString(): String {
        return "ExternalErrorModel(httpStatus=$httpStatus, code=$code, message=$message, type=$type, subCode=$subCode)"
    }
}
