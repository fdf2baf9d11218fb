package base

import sellerview.SellerCenterWebView

/**
 * A seller-centre web view screen as the flows around it hold it: app.events3.ConfigUpdateListener is the
 * registration web view that SocialSignInPresenter hands to VeltaZaWebViewPresenterImpl (which drives a
 * SellerCenterWebView), app.listeners.ConfigChangeListener the dashboard's web view fragment.
 */
interface Listener : SellerCenterWebView
