/*
 * Prepares the add-product onboarding when invoked. If in-store creation is enabled, it first
 * reveals the banner and sets up its compose content. It then gathers four anchor views. When the
 * controller has a current activity, it builds parallel lists of titles, descriptions and images,
 * trims them by the stored tutorial count and the in-store flag, and turns them into onboarding
 * messages. It then installs a guide and a dismiss handler on the controller. Finally it starts
 * the controller whether or not a guide was built.
 */
package app.product.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import app.onboarding.OnboardingGuide
import app.view.show
import com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model.Blue3OnboardingMessageUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper

class OnboardingSetupCoroutine(
    private val activity: AddEditProductActivity,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (activity.isInstoreCreationEnabled()) {
            val bannerLayout = activity.viewBinding.bannerLayout
            bannerLayout.container.show()
            val compositionStrategy = DelegateWrapper(activity)
            val composeView = bannerLayout.composeView
            composeView.setViewCompositionStrategy(compositionStrategy)
            val scope = activity.lifecycleScope
            val content = composableLambdaInstance(809804523, true, ActivityComposableLambda(activity, 1))
            E8.x_2.e(scope, ReturnListClickAction(3, composeView, content))
        }
        val binding = activity.viewBinding
        // Step anchors are in display order with the banner compose view first. That view is the
        // step dropped when in-store creation is off, and the only one kept once the tutorial
        // count reaches three.
        val views = arrayListOf<View>(
            binding.bannerLayout.composeView,
            binding.contentLayout.tagView,
            binding.sectionLayout.rootView,
            binding.dashboardLayout.rootView,
        )
        val controller = activity.addProductOnboardingController
        val scrollToItem = activity::scrollToItem
        val isInstoreCreationEnabled = activity.isInstoreCreationEnabled()
        val onDismiss = FutureTask(activity, 29)
        val activityHolder = controller.activityHolder
        val currentActivity = activityHolder.currentActivity()
        if (currentActivity != null) {
            val context: Context? = activityHolder.currentActivity()
            var imageIds: List<Int> = emptyList()
            val tutorialPrefix = controller.tutorialPrefix
            val tutorialStore = controller.tutorialStore
            // Once the tutorial count reaches three only the first step is kept;
            // without in-store creation the first step is removed.
            var titles: List<String>
            // The context is fetched again from the holder. If it is null the titles stay empty,
            // and every message falls back to an empty title.
            if (context == null) {
                titles = emptyList()
            } else {
                val titleList = arrayListOf(
                    context.getString(2131954736),
                    context.getString(2131952366),
                    context.getString(2131954963),
                    context.getString(2131952364),
                )
                titles = titleList
                val key = tutorialStore.buildKey(tutorialPrefix)
                if (tutorialStore.preferences.getInt(key, 0) >= 3 && isInstoreCreationEnabled) {
                    titles = titles.take(1)
                } else if (!isInstoreCreationEnabled) {
                    // titles refers to the same list, so this removal leaves it with three titles.
                    titleList.removeAt(0)
                }
            }
            val descriptionContext: Context? = activityHolder.currentActivity()
            var descriptions: List<String>
            if (descriptionContext == null) {
                descriptions = emptyList()
            } else {
                val descriptionList = arrayListOf(
                    descriptionContext.getString(2131954735),
                    descriptionContext.getString(2131952367),
                    descriptionContext.getString(2131954964),
                    descriptionContext.getString(2131952365),
                )
                descriptions = descriptionList
                val key = tutorialStore.buildKey(tutorialPrefix)
                if (tutorialStore.preferences.getInt(key, 0) >= 3 && isInstoreCreationEnabled) {
                    descriptions = descriptions.take(1)
                } else if (!isInstoreCreationEnabled) {
                    descriptionList.removeAt(0)
                }
            }
            if (isInstoreCreationEnabled) {
                // Only the first step can get an image, since getOrNull yields null for every
                // later index. With in-store creation off the list stays empty, so no step has
                // one.
                imageIds = listOf(2131233418)
            }
            val stepViews = views.toMutableList()
            var shownViews: List<View> = stepViews
            val key = tutorialStore.buildKey(tutorialPrefix)
            val preferences = tutorialStore.preferences
            // The count is read under the same key used for titles and descriptions, so all three
            // lists are trimmed alike.
            if (preferences.getInt(key, 0) >= 3 && isInstoreCreationEnabled) {
                shownViews = shownViews.take(1)
            } else if (!isInstoreCreationEnabled) {
                // stepViews and shownViews are the same list here, so the banner view leaves
                // shownViews too, and three messages result.
                stepViews.removeAt(0)
            }
            // shownViews sets the number of steps. For example, with a count of 3 and in-store
            // creation on, one message is built from the first title, description, banner view and
            // image.
            val messages = shownViews.mapIndexed { index, view ->
                Blue3OnboardingMessageUiModel(
                    titles.getOrNull(index) ?: "",
                    descriptions.getOrNull(index) ?: "",
                    view,
                    imageIds.getOrNull(index),
                    "CENTER",
                )
            }
            // The same dismiss callback is also passed into the guide below.
            controller.onDismiss = onDismiss
            val actionLabel = currentActivity.getString(2131952625)
            controller.onboardingGuide = OnboardingGuide(
                currentActivity,
                messages,
                actionLabel,
                controller::onActionClicked,
                controller::onSkipClicked,
                scrollToItem,
                onDismiss,
            )
        }
        val onboardingController = activity.addProductOnboardingController
        val shouldShowOnboarding = activity.shouldShowOnboarding()
        onboardingController.start(ActivityActionLambda(activity, 24), shouldShowOnboarding)
    }
}
