package banner

/** The banner popup under the name app.ui.action.ActionDispatcher (kind 13) makes its banners by. */
typealias Banner = app.banner2.BannerController
