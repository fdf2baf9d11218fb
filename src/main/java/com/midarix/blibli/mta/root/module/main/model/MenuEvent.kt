/*
 * Mutable holder for one menu id, compared by value.
 */
package com.midarix.blibli.mta.root.module.main.model

data class MenuEvent(
    var menuId: Int
)
