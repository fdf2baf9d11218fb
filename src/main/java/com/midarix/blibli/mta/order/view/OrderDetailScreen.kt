package com.midarix.blibli.mta.order.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.coroutines2.OrderNavigator
import app.order2.OrderDetailContent
import app.order2.cancelOrderRedirect

/**
 * The order detail screens' navigation host, as the compiled content block of this screen builds it (app.order.ui.ComposeLambda
 * kind 15, which stays out with that merged class): the graph is OrderDetailContent kind 0 (package id, navigator, activity) and
 * the package's detail opens first. [screen] is the launching intent's "screen" extra: "redirect-cancel-order" (the order
 * notification's cancel action) then opens the package's cancel screen (cancelOrderRedirect).
 */
@Composable
fun OrderDetailScreen(packageId: String, screen: String, activity: OrderDetailActivityV2) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val navigator = remember(navController, context) { OrderNavigator(navController, context) }
    // Navigates once per package, and again only when the package changes.
    LaunchedEffect(packageId) {
        navigator.navigateToOrderDetail(packageId)
        cancelOrderRedirect(screen, navigator, packageId)
    }
    val graph = remember(packageId, navigator, activity) { OrderDetailContent(packageId, navigator, activity, 0) }
    NavHost(
        navController = navController,
        startDestination = "orderDetail/{packageId}",
        builder = { graph(this) },
    )
}
