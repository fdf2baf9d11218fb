package app.promo.view

import baseview.BaseView

/** The screen creating or editing a discount promo, as its presenter sees it. */
interface CreateDiscountPresenter : BaseView
