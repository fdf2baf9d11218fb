package defaults

import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse

/**
 * Default values picked by [id]: 10 is the type of a chat without one (""), for the chat mapping; 17 is an empty
 * document status, for the store's document status when no rejected document came back (MultiCaseFunction kind 0).
 */
class TypeDefaultProvider(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        10 -> ""
        17 -> StatusDocumentResponse()
        else -> throw IllegalArgumentException("unknown default value id $id")
    }
}
