/*
 * Shows a bottom sheet built from a JSON string in the fragment arguments, which Gson parses into
 * a DashboardBottomSheetModel. onViewCreated parses the model and fills two Compose views: one
 * renders the content items by their type, and the other renders the buttons. A button click
 * either opens an external activity or routes an internal deep link, and then dismisses the sheet.
 * On dismissal the model is parsed again, and a non-blank close action is sent to the parent
 * DashboardWebViewFragment as a JavaScript call. gson and environmentSettingsRepository are
 * lateinit and must be assigned before the sheet is shown.
 */
package app.dashboard.infosheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import app.startup2.ImageLoader
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBottomSheetButtonModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBottomSheetContentModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBottomSheetModel
import com.google.gson.Gson
import app.dashboard.DashboardWebViewFragment
import dls.Dls as DlsAttributeStore
import app.router.LevelRouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.telemetry.EnvironmentSettingsRepository
import theme.buttonSpacing
import theme.imageBottomPadding
import theme.secondaryTextColor
import theme.primaryTextColor
import theme.appTypography
import app.core.multi.TaggedHolder
import kotlinx.coroutines.launch

class DashboardNativeContentBottomSheetFragment : BaseBottomSheetFragment() {

    override fun getLogName(): String = "DashboardNativeContentBottomSheetFragment"

    override fun getPageTitle(): String = "DashboardNativeContentBottomSheetFragment"

    override fun isBottomSheet(): Boolean = true
    /**
     * Set in onCreateView and cleared in onDestroyView, so the `!!` reads in onViewCreated rely on
     * onCreateView having run first.
     */
    private var binding: TaggedHolder? = null
    lateinit var gson: Gson
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    /**
     * Stays null unless the parent fragment is a DashboardWebViewFragment, and in that case the
     * close action on dismiss is skipped.
     */
    private var parentHost: DashboardWebViewFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentHost = parentFragment as? DashboardWebViewFragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated root is returned without being attached to the container.
        val inflated = TaggedHolder.inflateCompose(layoutInflater)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is detached, nothing is composed and the sheet stays empty.
        if (isAdded && context != null) {
            val dashboardBottomSheetModel = parseDashboardModel()
            showLoadingToast(dashboardBottomSheetModel.title)

            // The content goes in the binding's first compose view (second) and the buttons in its
            // other one (third); rootLinear is the layout that holds them.
            (binding!!.second as ComposeView).run {
                // The composition is disposed when the view leaves the window, so it does not stay
                // alive after the sheet closes.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                // Launching in the view lifecycle scope ties this work to the view, so it is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    setContent {
                        Column {
                            // Items render in list order, and items with an unknown type add
                            // nothing.
                            dashboardBottomSheetModel.contents.forEach {
                                renderContent(Modifier, it)
                            }
                        }
                    }
                }
            }

            val buttons = dashboardBottomSheetModel.buttons
            (binding!!.third as ComposeView).run {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                viewLifecycleOwner.lifecycleScope.launch {
                    setContent {
                        renderButtons(buttons = buttons)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the parent and binding references keeps the destroyed view and the host
        // fragment from being held.
        parentHost = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The model is re-parsed from the arguments instead of being stored. A parse failure
        // yields the default model, and its closeAction decides what happens next.
        val param = parseDashboardModel()

        if (param.closeAction.isNotBlank()) {
            parentHost?.callJavascriptFunction(param.closeAction)
        }
    }

    @Composable
    fun renderContent(
        modifier: Modifier,
        modelData: DashboardBottomSheetContentModel
    ) {
        // The type is matched after lowercasing but without trimming, so "Image" takes the image
        // branch while " image" falls to else.
        when(modelData.type.lowercase()) {
            "title" -> {
                Text(
                    text = modelData.value,
                    modifier = modifier,
                    style = appTypography().heading.copy(color = primaryTextColor(DlsAttributeStore.dlsAttribute))
                )
            }

            "subtitle" -> {
                Text(
                    text = modelData.value,
                    modifier = modifier,
                    style = appTypography().body.copy(color = secondaryTextColor)
                )
            }

            "image" -> {
                // Centres the image, with content padding on both sides and imageBottomPadding
                // below it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DlsAttributeStore.spacing.contentHorizontal.dp,
                            end = DlsAttributeStore.spacing.contentHorizontal.dp,
                            bottom = imageBottomPadding
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // This is plain concatenation, so no separator is added or removed. A base
                    // ending in "/" plus the value "img/a.png" gives the base followed directly by
                    // img/a.png.
                    val url = environmentSettingsRepository.baseUrl + modelData.value
                    val imageModifier = Modifier.width(180.dp)

                    // The factory creates the ImageView once. update runs after creation and runs
                    // again whenever recomposition changes url.
                    AndroidView(
                        factory = { ImageView(it) },
                        modifier = imageModifier,
                        update = { imageView -> ImageLoader.loadUrl(imageView, url, null) }
                    )
                }
            }

            "points" -> {
                renderPointsContent(data = modelData)
            }

            "web", "html" -> {
                val context = LocalContext.current

                // HTML goes through a classic TextView because HtmlCompat produces a Spanned that
                // the TextView displays. LinkMovementMethod makes the links in it clickable.
                AndroidView(
                    factory = { TextView(context) },
                    update = { textView ->
                        textView.text = HtmlCompat.fromHtml(modelData.value, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    @Composable
    internal fun renderPointsContent(
        data: DashboardBottomSheetContentModel
    ) {
        // The icon and the text sit in one row. pointsSpacing is used both for the row's bottom
        // padding and for the gap between icon and text.
        Row(
            modifier = Modifier.padding(bottom = DlsAttributeStore.spacing.pointsSpacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_rewards_points_24),
                contentDescription = "icon row points",
                modifier = Modifier.padding(top = DlsAttributeStore.spacing.iconTopOffset.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(DlsAttributeStore.spacing.pointsSpacing.dp))

            Text(
                text = data.value,
                style = appTypography().body.copy(color = secondaryTextColor)
            )
        }
    }

    @Composable
    fun renderButtons(
        buttons: List<DashboardBottomSheetButtonModel>
    ) {
        val context = LocalContext.current

        // spacedBy places buttonSpacing between the buttons and centres the group horizontally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single button stretches to full width. With two or more, each button sizes to its
            // content.
            val buttonModifier = if (buttons.size == 1) Modifier.fillMaxWidth() else Modifier

            buttons.forEach { buttonModel ->
                val label = buttonModel.title
                // Prominence is compared after trimming and lowercasing, so " Primary " maps to 0;
                // any other value, including blank, maps to 2.
                // The primary one is a filled button, any other an outlined one.
                val variant = if (buttonModel.prominence.trim().lowercase() == "primary") 0 else 2
                // Every button, whatever its variant, sends its action value to handleUrlClick.
                val onClick = { handleUrlClick(context, buttonModel.action.value) }
                if (variant == 0) {
                    Button(onClick = onClick, modifier = buttonModifier) { Text(text = label) }
                } else {
                    OutlinedButton(onClick = onClick, modifier = buttonModifier) { Text(text = label) }
                }
            }
        }
    }

    private fun parseDashboardModel(): DashboardBottomSheetModel {
        // A missing arguments bundle or a missing key yields "". Gson returns null for empty
        // input, so the `!!` below throws and the default model is used.
        val jsonString = arguments?.getString("dashboardJsonString", "").orEmpty()

        return try {
            // The whole JSON payload is written to the debug log.
            logger.debug("Converting jsonString into object: $jsonString")
            gson.fromJson(jsonString, DashboardBottomSheetModel::class.java)!!
        } catch (throwable: Exception) {
            logger.error("Cannot convert jsonString into object, exception occurred", throwable)
            DashboardBottomSheetModel()
        }
    }

    private fun handleUrlClick(context: Context, url: String) {
        val uri = Uri.parse(url)!!
        // A URI with no host compares as "". If the base URL has no host, baseUriHost is null, and
        // any URI that is not "mta" is then treated as external.
        val uriHost = uri.host.orEmpty()
        val baseUriHost = Uri.parse(environmentSettingsRepository.baseUrl).host

        // Anything on the base URL's host, or any "mta" scheme URI whatever its host, goes to
        // LevelRouter. Other URIs go to an external activity.
        if (uriHost != baseUriHost && uri.scheme != "mta") {
            Intent(Intent.ACTION_VIEW, uri)
                .takeIf { activity?.packageManager?.run { it.resolveActivity(this) != null } == true }
                ?.apply {
                    data = uri
                    // Start failures are logged and not rethrown, so the dismiss below still runs.
                    try {
                        startActivity(this)
                    } catch (e: Throwable) {
                        logger.error("fail to start activity with url of $url", e)
                    }
                }
        } else {
            LevelRouter.openInternalDeepLink(context, uri.toString())
        }

        // Dismissing on every path triggers onDismiss, which runs the close action after the
        // click.
        dismiss()
    }
}
