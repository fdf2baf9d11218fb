package com.midarix.blibli.mta.base.firebase.model.cylaria

import chat.ChatMessage

data class CylaRiaMessageModel(
    var message: ChatMessage,
    var imageFilePath: String? = null
)
