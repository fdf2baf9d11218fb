/*
 * Builds Compose screens for reporting content and choosing follow-up actions, all as static
 * functions in the companion object of an abstract class whose subclasses supply error and result
 * callbacks. showReportForm draws a clickable, size-animated row with a title. showConfirmDialog
 * picks one of two ButtonConfig setups from two flags. showReportReasonDialog keeps the picked
 * reason in remembered state, shares it between two radio options and a submit action, then passes
 * it to the view model and closes the dialog.
 */
package app.returns.ui3

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.dls.DlsAttributeStore
import app.notification.ActivityBinding
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.ui.ClickCallback
import app.typography.appTypography
import app.ui.action.StateValueHandler
import com.midarix.blibli.mta.directreturn.model.RefundReason
import components.ButtonConfig
import components.RadioButtonConfig
import header.DialogHeader
import kotlin.jvm.internal.m_2
import radio.RadioButtonItem

/**
 * Subclasses must implement both callbacks, but the composables below live in the companion
 * object, so they are called without an instance.
 */
abstract class Collections2() {

    abstract fun onError(throwable: Throwable)

    abstract fun onResult(binding: ActivityBinding)

    companion object {

        // @JvmField makes this a plain public static field visible from Java. It starts as null
        // and is shared by every caller that reads or writes it.
        @JvmField
        var targetClass: Class<*>? = null

        // The layout fills the width and animates its size changes with a spring whose damping
        // ratio of 1 settles without bouncing at stiffness 1500. A tap anywhere on it calls
        // onClick. Only the title is placed inside.
        @JvmStatic
        @Composable
        fun showReportForm(
            title: String,
            modifier: Modifier,
            onClick: () -> Unit,
            checked: Boolean,
            onCheckedClick: () -> Unit,
            reason: RefundReason,
            onReasonClick: () -> Unit,
            state: StateValueHandler,
            onStateChange: (StateValueHandler) -> Unit,
            onActionClick: () -> Unit,
            enabled: Boolean,
            onEnabledChange: (Boolean) -> Unit,
            quantity: Int,
            onQuantityChange: (Int) -> Unit
        ) {
            ConstraintLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .animateContentSize(animationSpec = spring(dampingRatio = 1f, stiffness = 1500f))
                    .clickable { onClick() }
            ) {
                // The reference lets constrainAs pin the title's top and start edges to the
                // parent.
                val titleRef = createRef()
                Text(
                    text = title,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
            }
        }

        @JvmStatic
        @Composable
        fun showConfirmDialog(
            isReported: Boolean,
            isReportable: Boolean,
            callback: ClickCallback?,
            onBackPressed: () -> Unit
        ) {
            // Only the pair "not yet reported" and "reportable" takes this branch, with variant 0.
            // Its click goes through callback, and nothing runs when callback is null. Any other
            // pair takes the else branch: for example, isReported = false with isReportable =
            // false, or isReported = true with either value.
            if (!isReported && isReportable) {
                m_2.b(
                    Modifier
                        .padding(DlsAttributeStore.dimens.medium.dp)
                        .fillMaxWidth(),
                    ButtonConfig(text = stringResource(2131951948), type = 2, variant = 0),
                    { callback?.onClick() }
                )
            } else {
                // Here variant 1 is used, and the click calls onBackPressed directly.
                m_2.b(
                    Modifier
                        .padding(DlsAttributeStore.dimens.medium.dp)
                        .fillMaxWidth(),
                    ButtonConfig(text = stringResource(2131952257), type = 2, variant = 1),
                    onBackPressed
                )
            }
        }

        @JvmStatic
        @Composable
        fun showReportReasonDialog(
            discussionId: String?,
            onDismiss: () -> Unit,
            viewModel: SyviLiaDetailViewModel
        ) {
            // Holds the chosen report reason; empty until the user picks one.
            val entitled = remember { mutableStateOf("") }
            Column(modifier = Modifier.fillMaxWidth()) {
                // The header's close action uses the same onDismiss that runs after submitting, so
                // both ways of leaving end through one callback.
                DialogHeader(title = stringResource(2131954596), onClose = onDismiss)
                Column(modifier = Modifier.padding(start = DlsAttributeStore.dimens.medium.dp)) {
                    Text(
                        text = stringResource(2131954835),
                        modifier = Modifier.padding(top = DlsAttributeStore.dimens.medium.dp),
                        color = DlsAttributeStore.dlsAttribute.titleColor,
                        style = appTypography.i
                    )
                    Column(modifier = Modifier.padding(top = DlsAttributeStore.dimens.medium.dp)) {
                        // Selection is derived by comparing the shared state with "SPAM". Clicking
                        // writes that literal, which recomposes both items: this one turns
                        // selected and the other turns unselected. This gives single-choice
                        // behaviour from one string.
                        RadioButtonItem(
                            config = RadioButtonConfig(0, 12, 0, stringResource(2131951810), entitled.value == "SPAM"),
                            onClick = { entitled.value = "SPAM" }
                        )
                        Text(
                            text = stringResource(2131954587),
                            modifier = Modifier.padding(
                                start = DlsAttributeStore.dimens.small.dp,
                                end = DlsAttributeStore.dimens.large.dp
                            ),
                            color = DlsAttributeStore.dlsAttribute.subtitleColor,
                            style = appTypography.j
                        )
                    }
                    // Separates the first option group from the second, each with a label and a
                    // description text.
                    Divider(modifier = Modifier.padding(top = DlsAttributeStore.dimens.medium.dp))
                    Column(modifier = Modifier.padding(top = DlsAttributeStore.dimens.medium.dp)) {
                        // Works the same way with "IRRELEVANT". These two literals are the only
                        // values this dialog ever writes into the state.
                        RadioButtonItem(
                            config = RadioButtonConfig(0, 12, 0, stringResource(2131953277), entitled.value == "IRRELEVANT"),
                            onClick = { entitled.value = "IRRELEVANT" }
                        )
                        Text(
                            text = stringResource(2131954593),
                            modifier = Modifier.padding(
                                start = DlsAttributeStore.dimens.small.dp,
                                end = DlsAttributeStore.dimens.large.dp
                            ),
                            color = DlsAttributeStore.dlsAttribute.subtitleColor,
                            style = appTypography.j
                        )
                    }
                    // Leaves a medium gap between the options and the full-width submit action
                    // below.
                    Spacer(modifier = Modifier.height(DlsAttributeStore.dimens.medium.dp))
                }
                // The submit button stays disabled until a reason is chosen.
                m_2.b(
                    Modifier
                        .fillMaxWidth()
                        .padding(DlsAttributeStore.dimens.medium.dp),
                    ButtonConfig(text = stringResource(2131954584), isDisabled = entitled.value.isEmpty()),
                    {
                        // The reason is read from state at click time, and discussionId is passed
                        // through even when null. The report is issued before onDismiss runs.
                        viewModel.report(discussionId, entitled.value)
                        onDismiss()
                    }
                )
            }
        }
    }
}
