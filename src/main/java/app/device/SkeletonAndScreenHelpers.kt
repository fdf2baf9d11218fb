package app.device

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.bottomsheet.rememberBliBottomSheetState
import app.common.toColor
import app.common.toDp
import app.compose.LocalCompositionInjection
import app.dialog.rememberDialogState
import app.dls.DlsAttributeStore
import app.order.cnc.CncFragmentBottomSheetContentViewModel
import app.order.cnc.AlteZaDetailBottomBar
import app.order.cnc.AlteZaDetailContent
import app.order.cnc.AlteZaDetailTopBar
import app.order.search.DateRangeScreen
import app.order.search.DateRangeViewModel
import app.screen.BaseScreen
import app.search.SearchFragment
import app.theme.DlsTheme
import app.toast.rememberToastState
import app.ui.compose.LoaderSkeletonInput
import app.ui.compose.TextFieldInput
import app.ui.style.backgroundColors
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.detail.view.compose.compositionInjection.AlteZaDetailCompositionInjectionContract
import java.util.Locale

/**
 * Draws a shimmer by handing showSkeletonBox a horizontal gradient whose position moves with an
 * endlessly repeating progress value.
 */
@Composable
fun showLoaderSkeleton(
    modifier: Modifier,
    bliLoaderSkeletonInput: LoaderSkeletonInput
) {
    // The stops are low, dark, low, so a darker band sits in the middle of the gradient with
    // lighter edges on both sides.
    val color = arrayOf(
        0f to DlsAttributeStore.dlsAttribute.backgroundColors()?.low.toColor(),
        0.5f to DlsAttributeStore.dlsAttribute.backgroundColors()?.dark.toColor(),
        1f to DlsAttributeStore.dlsAttribute.backgroundColors()?.low.toColor(),
    )
    val infiniteTransition = rememberInfiniteTransition(label = "BliLoaderSkeletonAnimation")
    // Progress runs from 0 to 1 over 800 ms and then jumps back to 0, because the repeat mode is
    // Restart and not Reverse.
    val animationProgress = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = Y.z_2.c),
            repeatMode = RepeatMode.Restart
        ),
        label = "BliLoaderSkeletonFloatAnimation"
    )
    // The width starts at 0, so the gradient has no extent until the box has been measured and
    // onDraw stores the real width.
    val size = remember {
        mutableIntStateOf(0)
    }
    // The band is 80% of the box width. For a width of 100 it is 80, so the start moves from -80
    // at progress 0 to 10 at progress 0.5 and to 100 at progress 1.
    val skeletonWidth = size.intValue * 0.8f
    // Sweeps the gradient from just left of the box to its right edge.
    val animatedTranslateX = animationProgress.value * (size.intValue + skeletonWidth) - skeletonWidth

    // The size callback is remembered so the same lambda instance is passed on every recomposition
    // while it writes into the shared width state.
    showSkeletonBox(
        modifier = modifier,
        bliLoaderSkeletonInput = bliLoaderSkeletonInput,
        brush = Brush.linearGradient(
            *color,
            start = Offset(animatedTranslateX, 0f),
            end = Offset(animatedTranslateX + skeletonWidth, 0f),
        ),
        onDraw = remember {
            { newSize: IntSize ->
                size.intValue = newSize.width
            }
        }
    )
}

/**
 * Returns null when the platform name matches no case or when activity is null. Otherwise it
 * returns the localized title for the matched string resource.
 */
fun getNotificationTitle(activity: Activity?, platformName: String?): String? {
    var titleInt: Int? = null
    when (platformName) {
        "ORDER_CREATE_PACKAGE_AND_LABEL" -> {
            titleInt = R.string.a3j_dashboard_notification_newOrder
        }
        "ORDER_READY_TO_SHIP" -> {
            titleInt = R.string.a3j_dashboard_notification_readyToShip
        }
        "SELLER_ORDER_PAID" -> {
            titleInt = R.string.a3j_dashboard_notification_paid
        }
        "MOBILE_MORE_LANDING", "MOBILE_MORE_LANDING_V2" -> {
            // Both landing variants share one title.
            titleInt = R.string.a3j_dashboard_notification_blueProtect
        }
        "RETURN_LANDING" -> {
            titleInt = R.string.a3j_dashboard_notification_return
        }
        "PAYMENT_LEGAL_COMPLETED" -> {
            titleInt = R.string.a3j_dashboard_notification_legalCompleted
        }
        "SELLER_CHAT_NOTIFICATION" -> {
            titleInt = R.string.a3j_dashboard_notification_BlueChat
        }
    }
    return titleInt?.let {
        activity?.getString(it)
    }
}

@Composable
fun showAlteZaDetail(navHostController: NavHostController, packageId: String?, canEdit: Boolean) {
    // The cast throws ClassCastException if the injection provided by the host is not this
    // contract.
    val alteZaDetailViewModel =
        (LocalCompositionInjection.current as AlteZaDetailCompositionInjectionContract).component.alteZaDetailViewModel
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting with the lifecycle owner stops updates while the lifecycle is below STARTED. Each
    // new emission recomposes this screen.
    val alteZaDetailCreatePackageUiModel =
        alteZaDetailViewModel.createPackageModel2.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
    val accessControl =
        (LocalCompositionInjection.current as AlteZaDetailCompositionInjectionContract).component.accessControl
    val returnCode = accessControl.returnCode
    val returnCode2 = accessControl.returnCode2
    val context = LocalContext.current
    val dialogState = rememberDialogState()
    val toastState = rememberToastState()
    val bliBottomSheetState = rememberBliBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // This input is rebuilt on every recomposition, but only the instance from the first
    // composition reaches the view model because the remember below has no keys.
    val cncFragmentTextFieldBaseInput = TextFieldInput(
        maxLength = 250,
        showRemaining = true
    )
    // The view model is created once and kept. Later changes to canEdit, packageId or the return
    // codes do not reach it unless this call leaves the composition and enters it again.
    val cncFragmentBottomSheetContentViewModel = remember {
        CncFragmentBottomSheetContentViewModel(
            OrderItemUiModel(),
            cncFragmentTextFieldBaseInput,
            coroutineScope,
            dialogState,
            toastState,
            bliBottomSheetState,
            context,
            navHostController,
            canEdit,
            packageId,
            returnCode,
            returnCode2
        )
    }

    // Keyed on Unit, so the order detail loads once when the screen enters composition, and the
    // load is cancelled if the screen leaves.
    LaunchedEffect(Unit) {
        cncFragmentBottomSheetContentViewModel.loadOrderDetail(alteZaDetailViewModel, packageId)
    }

    val createPackageUiModel: AlteZaDetailCreatePackageUiModel? = alteZaDetailCreatePackageUiModel.value
    // The effect restarts each time the collected package model changes, pushing the newest value
    // into the view model.
    LaunchedEffect(createPackageUiModel) {
        cncFragmentBottomSheetContentViewModel.updateCreatePackage(alteZaDetailCreatePackageUiModel.value)
    }

    // While this screen is composed, system back is handled here and not by the navigation host.
    BackHandler {
        cncFragmentBottomSheetContentViewModel.onBackPressed()
    }

    // The dialog and toast observers run in separate effects, so each has its own coroutine and
    // neither waits for the other.
    LaunchedEffect(Unit) {
        cncFragmentBottomSheetContentViewModel.observeDialogEvents(lifecycleOwner, alteZaDetailViewModel)
    }

    LaunchedEffect(Unit) {
        cncFragmentBottomSheetContentViewModel.observeToastEvents(lifecycleOwner, alteZaDetailViewModel)
    }

    val imageConfig: ImageConfig = alteZaDetailViewModel.imageConfig
    // Partial fulfilment is deferred until the bottom sheet calls this lambda.
    val onPartialFulfil = {
        cncFragmentBottomSheetContentViewModel.partialFulfil(alteZaDetailViewModel, packageId)
    }
    // The bottom sheet input is rebuilt on every recomposition from the current image config.
    val bottomSheetInput = cncFragmentBottomSheetContentViewModel.createBottomSheetInput(imageConfig, onPartialFulfil)

    BaseScreen(
        topBar = {
            AlteZaDetailTopBar(cncFragmentBottomSheetContentViewModel)
        },
        content = {
            AlteZaDetailContent(cncFragmentBottomSheetContentViewModel, alteZaDetailViewModel, packageId)
        },
        dialogState = cncFragmentBottomSheetContentViewModel.dialogState,
        toastState = cncFragmentBottomSheetContentViewModel.toastState,
        bottomSheetState = cncFragmentBottomSheetContentViewModel.bottomSheetState,
        bottomSheetInput = bottomSheetInput,
        bottomBar = {
            AlteZaDetailBottomBar(
                cncFragmentBottomSheetContentViewModel,
                alteZaDetailViewModel,
                alteZaDetailCreatePackageUiModel.value
            )
        }
    )
}

/**
 * Alpha values of 1 or more, and NaN, leave the color unchanged. Otherwise the alphas multiply:
 * 0.5 on a color with alpha 0.8 gives 0.4.
 */
fun multiplyColorAlpha(alpha: Float, color: Color): Color {
    return if (alpha.isNaN() || alpha >= 1f) color else color.copy(alpha = alpha * color.alpha)
}

@Composable
fun showSkeletonBox(
    modifier: Modifier,
    bliLoaderSkeletonInput: LoaderSkeletonInput,
    brush: Brush,
    onDraw: (IntSize) -> Unit
) {
    // Type 1 is as tall as two body text lines. Every other type is as tall as one heading line.
    val densityHeight = if (bliLoaderSkeletonInput.type == 1) {
        DlsAttributeStore.textStyle.bodySize.toDp() + DlsAttributeStore.textStyle.bodySize.toDp()
    } else {
        DlsAttributeStore.textStyle.headingSizeLF.toDp()
    }
    // Shape type 0 takes a shape from the current material shapes, with type 1 choosing a
    // different entry. Any other shape type uses a fixed shape.
    val shape = if (bliLoaderSkeletonInput.shapeType == 0) {
        if (bliLoaderSkeletonInput.type == 1) {
            androidx.compose.material.LocalShapes.current.b
        } else {
            androidx.compose.material.LocalShapes.current.a
        }
    } else {
        l0.g_2.a
    }

    e0.q_2.a(
        androidx.compose.ui.layout.a_2.e(
            if (bliLoaderSkeletonInput.type == 1) {
                androidx.compose.foundation.layout.c_2.j(modifier, densityHeight)
            } else {
                androidx.compose.foundation.layout.c_2.j(modifier, densityHeight)
            }
        ) {
            // Forwards each reported IntSize to the caller, which is how showLoaderSkeleton learns
            // the width it animates across.
            onDraw(it)
        }.background(brush = brush, shape = shape)
    )
}

fun newSearchFragment(keyword: String, findBy: String?): SearchFragment {
    val fragment = SearchFragment()
    // A null findBy is stored under its key as null, so readers of the bundle must handle a
    // missing value.
    val args = bundleOf(
        "keyword" to keyword,
        "findBy" to findBy
    )
    fragment.arguments = args
    return fragment
}

@Composable
fun showScreenContent(
    viewModel: DateRangeViewModel
) {
    // The attribute store is initialized before the themed screen is composed.
    DlsAttributeStore.ensureInitialized()

    DlsTheme {
        DateRangeScreen(viewModel)
    }
}

/**
 * Returns null for a null or empty url. It throws IllegalArgumentException for schemes other than
 * gs, http or https, and for http(s) URLs whose host and path do not name a bucket.
 */
fun toStorageUri(url: String?): Uri? {
    if (TextUtils.isEmpty(url)) {
        return null
    }

    val defaultBaseUrl = Gp.a_2.j

    val isGsPath = url!!.lowercase(Locale.getDefault()).startsWith("gs://")

    if (isGsPath) {
        var gsPath: String
        val path = Mt.a_2.h0(url.substring(5))
        gsPath = if (!TextUtils.isEmpty(path)) {
            // Encoding turns the slashes into %2F and the next line restores them. For example,
            // dir/a b.png becomes dir%2Fa%20b.png and then dir/a%20b.png.
            val encoded = Uri.encode(path)
            com.google.android.gms.common.internal.K_2.j(encoded)
            encoded.replace("%2F", "/")
        } else {
            ""
        }

        return Uri.parse("gs://$gsPath")
    }

    val parsedUrl: Uri = Uri.parse(url)

    val scheme = parsedUrl.scheme
    // A url without a scheme, such as a relative path, is rejected in the same way as any other
    // scheme.
    if (scheme == null || (!com.google.android.gms.common.internal.K_2.n(scheme.lowercase(Locale.getDefault()), "http")
                && !com.google.android.gms.common.internal.K_2.n(scheme.lowercase(Locale.getDefault()), "https"))
    ) {
        Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
        throw IllegalArgumentException("Uri scheme")
    }

    // An index of 0 means the host begins with the default base authority, so the bucket must be
    // in the path. A larger index means the bucket name is a prefix of the host.
    val locIndex = parsedUrl.authority!!.lowercase(Locale.getDefault()).indexOf(defaultBaseUrl.authority!!)
    val encodedPath = parsedUrl.encodedPath
    com.google.android.gms.common.internal.K_2.j(encodedPath)
    // Encoded slashes are turned back into real ones so that the bucket and object markers below
    // can be found.
    val normalizedPath = encodedPath!!.replace("%2F", "/")
    val bucketString: String
    // For a path of /b/mybucket/o/img.png, bucketStart is 0 and bucketEnd is 11. That gives the
    // bucket mybucket, and objectStart 11 gives the object path img.png.
    if (locIndex == 0 && normalizedPath.startsWith("/")) {
        val bucketStart = normalizedPath.indexOf("/b/", 0)
        val bucketEnd = normalizedPath.indexOf(
            "/",
            bucketStart + 3
        )
        val objectStart = normalizedPath.indexOf("/o/", 0)
        // A path without /b/, or without a slash after the bucket name, cannot name a bucket.
        if (bucketStart == -1 || bucketEnd == -1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            )
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }

        bucketString = normalizedPath.substring(bucketStart + 3, bucketEnd)

        com.google.android.gms.common.internal.K_2.g(bucketString, "No bucket specified")
        // With no /o/ marker the result is the bucket root, with an empty path.
        return Uri.Builder()
            .scheme("gs")
            .authority(bucketString)
            .encodedPath(if (objectStart != -1) normalizedPath.substring(objectStart + 3) else "")
            .build()
    } else if (locIndex > 1) {

        // For a host of mybucket followed by a dot and the base authority, locIndex is 9, so
        // characters 0 to 7 give mybucket and the dot is dropped.
        bucketString = parsedUrl.authority!!.substring(0, locIndex - 1)

        com.google.android.gms.common.internal.K_2.g(bucketString, "No bucket specified")
        return Uri.Builder()
            .scheme("gs")
            .authority(bucketString)
            .encodedPath(normalizedPath)
            .build()
    } else {
        // An index of -1, where the base authority is absent, or 1, which leaves room for no
        // bucket name before the dot, is rejected.
        Log.w(
            "StorageUtil",
            "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
        )
        throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
    }
}
