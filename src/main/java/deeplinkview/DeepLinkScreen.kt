package deeplinkview

import baseview.BaseView

/**
 * The deep link parser screen as its presenter holds it (DeepLinkPresenter's view): a page with
 * the loading and error states of [BaseView]; the presenter hands each parsed link back to it.
 */
interface DeepLinkScreen : BaseView
