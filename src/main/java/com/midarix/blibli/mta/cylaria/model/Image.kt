package com.midarix.blibli.mta.cylaria.model

/**
 * An image attached to a chat message ([ChatMessage.image]). The chat mapper never fills it and no
 * screen reads it yet, so it carries no fields.
 */
class Image
