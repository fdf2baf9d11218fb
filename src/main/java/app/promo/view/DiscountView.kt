package app.promo.view

import baseview.BaseView

/** The discount list screen, as its presenter sees it. */
interface DiscountView : BaseView
