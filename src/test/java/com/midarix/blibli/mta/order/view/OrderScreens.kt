package com.midarix.blibli.mta.order.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.main.MoreFragment
import app.order.pickup.CentralizedOrderFragment
import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.LocalApiServer
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppVersionPreferences

/** The order detail's Compose screens as a signed-in seller reaches and uses them: taps, typing, the texts shown. */
object OrderScreens {

    /** Signs in, answers the package's detail (a new, created, regular package of two items) and history, and opens its detail. */
    fun openDetail(delivery: String, screen: String? = null): RootForTest {
        val app = RuntimeEnvironment.getApplication() as AppController
        val session = app.getApplicationComponent().getSessionManager()
        val store = StoreResponse("TOS-60001", "Toko Satu", "ACTIVE")
        session.saveSession(SessionResponse("Seller", "seller@example.com", listOf("STORE"), store, listOf(store), null, null, null, null))
        session.setLoggedIn(true)
        AppVersionPreferences().versionCode = 931019
        LocalApiServer.answer("order/order/package-detail", """{"success":true,"value":{"info":{"merchantDeliveryType":"$delivery"},
            "product":{"packageId":"PKG-1","itemInfoList":[${item("Kemeja", "OI-1")},${item("Celana", "OI-2")}]}}}""")
        LocalApiServer.answer("order/order/order-history", """{"success":true,"value":[{"orderStatus":"FP","notes":"Dibayar"},
            {"orderStatus":"CR","notes":"Dibuat"}]}""")
        val intent = Intent(app, OrderDetailActivityV2::class.java).putExtra("packageId", "PKG-1").putExtra("screen", screen)
        val detail = Robolectric.buildActivity(OrderDetailActivityV2::class.java, intent).setup().get()
        return (detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
    }

    /**
     * Signs in a seller with a pickup point, answers the click-and-collect list with [packages] (two packages: Budi's
     * PKG-C1, Sari's PKG-C2, unless given) and opens it from the more menu's click-and-collect item (with the link the
     * remote menu gives it).
     */
    @JvmOverloads
    fun openCncList(packages: String = cncPackages("PKG-C1" to "Budi", "PKG-C2" to "Sari")): CentralizedOrderFragment {
        val app = RuntimeEnvironment.getApplication() as AppController
        val store = StoreResponse("TOS-60001", "Toko Satu", "ACTIVE")
        app.getApplicationComponent().getSessionManager().run {
            saveSession(SessionResponse("Seller", "seller@example.com", listOf("STORE"), store, listOf(store), listOf("PP-TOS-1"), null, null, null))
            setLoggedIn(true)
        }
        AppVersionPreferences().versionCode = 931019
        LocalApiServer.answer("cnc-order/api/summary/packages", packages)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.openMenuTab(4)
        shadowOf(Looper.getMainLooper()).idle()
        val more = main.activeFragment as MoreFragment
        val items = more.moreMenuConfigRepository.getMenuItems()
        val cnc = items.first { it.id == "clickAndCollect" }
        more.openMenu(main, cnc.tracker!!["value"]!!, "More Page", "mta://manila/cnc", items.indexOf(cnc) + 1)
        shadowOf(Looper.getMainLooper()).idle()
        return main.activeFragment as CentralizedOrderFragment
    }

    /** The click-and-collect list's answer: one package of each (package id, customer), its order O-<n>. */
    fun cncPackages(vararg packages: Pair<String, String>) = cncPage(packages.size, packages.toList())

    /** A page of the click-and-collect list's answer of [total] packages in all: [packages] as in [cncPackages]. */
    fun cncPage(total: Int, packages: List<Pair<String, String>>) = packages.withIndex().joinToString(",", "{\"content\":[",
        "],\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":$total}}") { (i, p) ->
        "{\"packageId\":\"${p.first}\",\"orderId\":\"O-${i + 1}\",\"status\":\"PU\",\"customerName\":\"${p.second}\"}" }

    /** The compose root of [fragment]'s view. */
    fun root(fragment: Fragment) = (fragment.view as ViewGroup).getChildAt(0) as RootForTest

    /** The compose root of [activity]'s content. */
    fun root(activity: Activity) = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest

    private fun item(name: String, orderItemNo: String) = """{"name":"$name","orderItemNo":"$orderItemNo","orderNo":"O-1",
        "status":"FP","packageCreated":true,"productTypeCode":"1","qty":1,"skuCode":"SKU-$orderItemNo"}"""

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun textsOf(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    fun texts(root: RootForTest): List<String> {
        root.measureAndLayoutForTest()
        return nodes(root.semanticsOwner.rootSemanticsNode).flatMap { textsOf(it) }
    }

    /** Waits (up to 15 s, idling the main looper) until [text] shows ([shown] false: until it is gone), and fails if not. */
    fun waitFor(root: RootForTest, text: String, shown: Boolean = true) {
        val end = System.currentTimeMillis() + 15000
        while ((text in texts(root)) != shown && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("$text ${if (shown) "not " else ""}in ${texts(root)}", (text in texts(root)) == shown)
    }

    /** Scrolls the list to its row [index] as a finger would (waiting up to 15 s for the list to hold it), and lays it out. */
    fun scrollTo(root: RootForTest, index: Int) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            root.measureAndLayoutForTest()
            val list = nodes(root.semanticsOwner.rootSemanticsNode).first { SemanticsActions.ScrollToIndex in it.config }
            try {
                list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
                break
            } catch (e: IllegalArgumentException) {
                if (System.currentTimeMillis() > end) throw e
            }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        root.measureAndLayoutForTest()
    }

    /** Taps the clickable node that shows [text] or is described by it (the [index]th of them). */
    fun clickNth(root: RootForTest, text: String, index: Int) {
        val node = nodes(root.semanticsOwner.rootSemanticsNode).filter { SemanticsActions.OnClick in it.config &&
            (text in textsOf(it) || text in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }) }[index]
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the clickable node that shows [text]. */
    fun click(root: RootForTest, text: String) = clickNth(root, text, 0)

    /** Taps the first switch or checkbox. */
    fun toggle(root: RootForTest) {
        root.measureAndLayoutForTest()
        nodes(root.semanticsOwner.rootSemanticsNode).first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the error banner that shows (waiting up to 15 s for one; the latest popup window's message). */
    fun banner(): String {
        val end = System.currentTimeMillis() + 15000
        fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
        while (popup() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return popup()!!.contentView.findViewById<TextView>(R.id.extraView)!!.text.toString()
    }

    /** Types [text] into the first text field (waiting up to 15 s for one to show). */
    fun type(root: RootForTest, text: String) {
        val end = System.currentTimeMillis() + 15000
        fun field() = root.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.let { nodes(it) }
            .firstOrNull { SemanticsActions.SetText in it.config }
        while (field() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val node = field()!!
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
