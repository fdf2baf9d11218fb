package extensions

import baseview.BaseView

/**
 * The screen an event of this view belongs to: its screen name (the seller chat's camera prompt
 * names, as its category, the screen it opened over).
 */
val BaseView.screenCategory: String?
    get() = getScreenName()
