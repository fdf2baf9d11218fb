/*
 * Pairs a menu tab index with a Bundle and order filter settings, all reassignable.
 */
package com.midarix.blibli.mta.base.root.module.main.model

import android.os.Bundle

data class MenuFilterModel @JvmOverloads constructor(
    var menuTab: Int,
    var arguments: Bundle = Bundle(0),
    var orderMenuFilterModel: OrderMenuFilterModel = OrderMenuFilterModel()
)
