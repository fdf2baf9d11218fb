package com.midarix.blibli.mta.base.root.module.cylaria.model

/**
 * UI state of the Seller Care chat session and the position of its chat button.
 */
data class CylaRiaChatSessionUiModel(var state: String = STATE_ENDED,
                                        var posX: Float = SELLER_CARE_CHAT_BUTTON_DEFAULT_POSITION,
                                        var posY: Float = SELLER_CARE_CHAT_BUTTON_DEFAULT_POSITION) {

    /**
     * True only when both coordinates are still the -1 sentinel.
     */
    fun isDefaultPosition() =
        posX == SELLER_CARE_CHAT_BUTTON_DEFAULT_POSITION && posY == SELLER_CARE_CHAT_BUTTON_DEFAULT_POSITION

    companion object {
        /**
         * -1 marks "no saved position", so a button really placed at (-1, -1) also counts as
         * default.
         */
        private const val SELLER_CARE_CHAT_BUTTON_DEFAULT_POSITION = -1f
        const val STATE_ACTIVE = "STATE_ACTIVE"
        const val STATE_INACTIVE = "STATE_INACTIVE"
        const val STATE_ENDED = "STATE_ENDED"
    }
}
