/*
 * Builds shared Compose pieces for a modal bottom sheet and a dashed status box, and also creates
 * a web-view fragment and normalizes slash-separated paths. BottomSheetScaffold first passes the
 * requested Visibility and sheet state to BottomSheetActionEffect. It then hands every styling
 * argument unchanged to BottomSheetContent, which lays out header, body and optional footer inside
 * ModalBottomSheetLayout. renderStatusItem picks its height, colours and text style from the
 * BliUploaderInput and wraps caller content in a clickable box. The path and fragment helpers are
 * plain functions with no Compose state.
 */
package app.returns.ui3

import android.graphics.DashPathEffect
import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import dls.DlsTheme
import dlscompose.toColor
import dlscompose.toDp
import kotlin.jvm.internal.BottomSheetActionEffect
import palette.dlsColors
import webview.WebViewRouteArguments
import sheet.Visibility
import theme.boxColors
import theme.defaultTextColor
import bli.upload.BliUploaderInput
import app.order.pickup.OrderListWebViewFragment

abstract class Collections2 {

    companion object {

        /**
         * Callers own bottomSheetState and only request a Visibility; the defaults give the stock
         * scrim, no elevation and 16dp of padding around the sheet content.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun BottomSheetScaffold(
            modifier: Modifier = Modifier,
            bottomSheetState: ModalBottomSheetState,
            bottomSheetAction: Visibility,
            shape: Shape,
            sheetBackgroundColor: Color,
            scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
            sheetElevation: Dp = 0.dp,
            contentPadding: PaddingValues = PaddingValues(16.dp),
            header: @Composable () -> Unit,
            bottomSheetContent: @Composable ColumnScope.() -> Unit,
            footer: (@Composable () -> Unit)? = null,
            content: @Composable () -> Unit
        ) {
            // This runs before the layout on each composition, with the given Visibility, the same
            // state object the layout uses and a 0L argument.
            BottomSheetActionEffect(bottomSheetAction, bottomSheetState, 0L)
            // The arguments are passed by position in BottomSheetContent's parameter order, so
            // reordering either signature silently swaps same-typed values such as the two Colors.
            Collections2.BottomSheetContent(
                modifier, shape, sheetBackgroundColor, scrimColor, sheetElevation, contentPadding,
                bottomSheetState, header, bottomSheetContent, footer, content
            )
        }

        @JvmStatic
        fun createWebViewFragment(arguments: WebViewRouteArguments): OrderListWebViewFragment {
            val fragment = OrderListWebViewFragment()
            // The arguments are stored under the key "webViewRouteArguments". bundleOf throws
            // IllegalArgumentException if their type is not one a Bundle can hold.
            fragment.arguments = bundleOf(Pair("webViewRouteArguments", arguments))
            return fragment
        }

        /**
         * The sheet colour is used twice: once as the layout's sheet background and once behind
         * the Column. The Column's background is applied before its padding, so the padded margin
         * is filled as well.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun BottomSheetContent(
            modifier: Modifier,
            shape: Shape,
            sheetBackgroundColor: Color,
            scrimColor: Color,
            sheetElevation: Dp,
            contentPadding: PaddingValues,
            bottomSheetState: ModalBottomSheetState,
            header: @Composable () -> Unit,
            bottomSheetContent: @Composable ColumnScope.() -> Unit,
            footer: (@Composable () -> Unit)?,
            content: @Composable () -> Unit
        ) {
            ModalBottomSheetLayout(
                sheetContent = {
                    Column(
                        modifier = Modifier
                            .background(sheetBackgroundColor)
                            .padding(contentPadding)
                    ) {
                        // Slots are stacked top to bottom in a fixed order: header, then body,
                        // then the footer only when it is not null.
                        header()
                        bottomSheetContent()
                        footer?.invoke()
                    }
                },
                modifier = modifier,
                sheetState = bottomSheetState,
                sheetShape = shape,
                sheetElevation = sheetElevation,
                sheetBackgroundColor = sheetBackgroundColor,
                scrimColor = scrimColor,
                content = { content() }
            )
        }

        /**
         * Turns null or empty input into "", and otherwise drops leading, trailing and repeated
         * slashes.
         */
        @JvmStatic
        fun normalizePath(path: String?): String {
            // TextUtils.isEmpty is true for null as well as "", so the path!! below only runs on a
            // non-empty string.
            if (TextUtils.isEmpty(path)) {
                return ""
            }
            // A path with no leading slash, no trailing slash and no "//" is already normal, so it
            // is returned as is without building a new string.
            if (!path!!.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
                return path
            }
            val builder = StringBuilder()
            // Splitting "/a//b/" gives "", "a", "", "b", "". Empty pieces are skipped, giving
            // "a/b", and "/" alone yields "".
            for (p in path.split("/").toTypedArray()) {
                if (!TextUtils.isEmpty(p)) {
                    // A separator goes only between kept segments, so the result never starts or
                    // ends with "/".
                    if (builder.isNotEmpty()) {
                        builder.append("/")
                        builder.append(p)
                    } else {
                        builder.append(p)
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Tapping anywhere on the box calls onBackClick, and content is drawn centred under a
         * fixed icon.
         */
        @Composable
        @JvmStatic
        fun renderStatusItem(
            input: BliUploaderInput,
            content: @Composable () -> Unit,
            onBackClick: () -> Unit
        ) {
            // Dashes are 16px on and 8px off, starting at phase 0.
            val massUnit = DashPathEffect(floatArrayOf(16f, 8f), 0f)
            // Dashed outline drawn around the box
            val stroke = Stroke(width = 8f, pathEffect = massUnit.asComposePathEffect())
            // The height is 136dp for variant 0 and 176dp for any other variant.
            val layoutDirection = if (input.variant == 0) 136 else 176
            val isActive = input.isActive
            // Active takes priority. Otherwise a status.first of 0 selects the empty background,
            // and any other value selects the filled one.
            val backgroundColor = if (isActive) {
                DlsTheme.dlsAttribute.boxColors()?.activeBackground().toColor()
            } else if (input.status.first == 0) {
                DlsTheme.dlsAttribute.boxColors()?.emptyBackground().toColor()
            } else {
                DlsTheme.dlsAttribute.boxColors()?.filledBackground().toColor()
            }
            val strokeColor = dlsColors().border().outline().toColor()
            val textStyle = if (input.variant == 0) {
                MaterialTheme.typography.body2
            } else {
                MaterialTheme.typography.body1
            }

            Box(
                modifier = Modifier.composed { Modifier.clickable { onBackClick() } },
                contentAlignment = Alignment.Center
            ) {
                // The canvas is clipped to the theme's medium shape, so the rectangular background
                // and the drawn outline take that shape's corners.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(layoutDirection.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(backgroundColor, RectangleShape)
                ) {
                    // With no corner radius given, this strokes the full canvas bounds, and the
                    // clip above shapes the corners.
                    drawRoundRect(color = strokeColor, style = stroke)
                }

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val iconColors = dlsColors().icon()
                    // The icon is not announced by accessibility services, and its tint switches
                    // between the selected and normal icon colours as isActive changes.
                    Icon(
                        painter = painterResource(id = 2131232851),
                        contentDescription = null,
                        modifier = Modifier.padding(bottom = DlsTheme.dimens().iconBottomSpacing().toDp()),
                        tint = (if (isActive) iconColors.selected() else iconColors.normal()).toColor()
                    )

                    // Variant 0 gets body2 and every other variant body1. The colour is overridden
                    // to the selected text colour when active, and to defaultTextColor()
                    // otherwise.
                    ProvideTextStyle(
                        value = textStyle.copy(
                            color = if (isActive) dlsColors().text().selected().toColor() else defaultTextColor()
                        )
                    ) {
                        content()
                    }
                }
            }
        }
    }
}
