package app.chat

/** The other name callers use for the chat online status controller. */
typealias ChatOnlineStatusController = chat.ChatOnlineStatusController
