/*
 * Pairs a navigation target string with an optional argument Bundle.
 */
package com.midarix.blibli.mta.base.root.core.router.leveling.model

import android.os.Bundle

data class LevelOneTargetModel(
    val target: String,
    val arguments: Bundle? = null
)
