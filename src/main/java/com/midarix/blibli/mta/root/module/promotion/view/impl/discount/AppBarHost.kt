package com.midarix.blibli.mta.root.module.promotion.view.impl.discount

/** A screen that names the title of its error state (the discount list). */
interface AppBarHost {
    /** The title shown on an error that has no title of its own. */
    val defaultErrorTitle: String
}
