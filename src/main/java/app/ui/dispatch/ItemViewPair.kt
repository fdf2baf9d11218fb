package app.ui.dispatch

import android.view.View

/**
 * The two views of one inflated list item that a holder keeps: the view it sizes and clicks ([primary]) and the
 * view it styles ([secondary]); a single-view item fills both with the same view. The onboarding pagination
 * adapter imports it under the name DispatchHolder, which is the product list repository.
 */
class ItemViewPair(val primary: View, val secondary: View)
