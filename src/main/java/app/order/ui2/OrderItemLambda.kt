/*
 * Composes one entry inside a ConstraintLayout: either a header with a title, an order date and a
 * clickable row, or a full order item card, chosen by which constructor built the instance. Each
 * constructor stores its arguments in shared fields whose types differ by mode, and invoke casts
 * them back before use. Each call to invoke marks the tracker state, clears the scope and creates
 * fresh references. It then places every child by constraints and schedules updateBlock if the
 * layout helpers changed during the pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.ui2

import analytics.ResultKt
import analytics.cloudbridge.ComposeAndPushHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dls.DlsAttributeStore
import app.order.section.OrderSections
import app.typography.TypographyKt
import app.ui.component.ButtonConfig
import app.ui.component.DlsColors
import app.ui.compose6.ProductPresenter
import app.ui.modifier.noRippleClickable
import app.ui.semantics.withTestTag
import app.ui.theme.TextColors
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import kotlin.jvm.internal.m_2

class OrderItemLambda {
  /**
   * The header constructor sets 0 and the item constructor sets 1; invoke sends any value other
   * than 0 to the item layout.
   */
  val mode: Int
  val state: MutableState<Unit>
  val scope: ConstraintLayoutScope
  val updateBlock: () -> Unit
  /**
   * Holds the date String in mode 0 and the OrderItemUiModel in mode 1; invoke casts by mode, so
   * the field's real type must match mode.
   */
  val data: Any
  val callback: (Any, Any) -> Unit
  val onAction: () -> Unit
  /**
   * Title String in mode 0, ImageConfig in mode 1.
   */
  val config: Any
  /**
   * Subtitle String in mode 0; in mode 1 a () -> Unit that the fulfill button runs.
   */
  val extra: Any

  /**
   * Builds the order item variant; extra keeps the second callback, later cast back to () -> Unit.
   */
  constructor(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    updateBlock: () -> Unit,
    model: OrderItemUiModel,
    callback: (Any, Any) -> Unit,
    config: ImageConfig,
    onAction: () -> Unit,
    extra: () -> Unit
  ) {
    mode = 1
    this.state = state
    this.scope = scope
    this.updateBlock = updateBlock
    data = model
    this.callback = callback
    this.config = config
    this.onAction = onAction
    this.extra = extra
  }

  /**
   * Builds the header variant; title and subtitle go into config and extra, and callback becomes
   * onIconClick for the row content.
   */
  constructor(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    updateBlock: () -> Unit,
    date: String,
    onAction: () -> Unit,
    title: String,
    subtitle: String,
    callback: (Any, Any) -> Unit
  ) {
    mode = 0
    this.state = state
    this.scope = scope
    this.updateBlock = updateBlock
    data = date
    this.onAction = onAction
    config = title
    extra = subtitle
    this.callback = callback
  }

  @Composable
  operator fun invoke() {
    // Writing the tracker makes the measure policy re-read the content in the same pass.
    state.value = Unit
    // Captured before reset so the hash taken after composing shows whether barriers or other
    // helpers changed.
    val previousHelpersHashCode = scope.helpersHashCode
    // Clears references and helpers from the previous pass so createRefs and createBottomBarrier
    // start fresh on each recomposition.
    scope.reset()
    with(scope) {
      when (mode) {
        0 -> {
          // The three refs stack vertically at the start edge: title at the top, date under it,
          // then the row under the date.
          val (titleRef, dateRef, autoActionRef) = createRefs()
          Text(
            text = stringResource(2131953934),
            modifier = Modifier.constrainAs(titleRef) {
              top.linkTo(parent.top)
              start.linkTo(parent.start)
            },
            color = DlsColors.primaryText(DlsAttributeStore.dlsAttribute),
            style = TypographyKt.appTypography.bodyLarge
          )
          Text(
            text = data as String,
            modifier = Modifier
              .withTestTag("tv_order_date")
              .constrainAs(dateRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
              }
              .padding(top = ResultKt.toDp(DlsAttributeStore.spacing().extraSmall())),
            color = TextColors.secondary(DlsAttributeStore.dlsAttribute),
            style = TypographyKt.appTypography.titleMedium
          )
          // The whole row runs onAction on tap with no ripple, separately from the callback given
          // as onIconClick.
          Row(
            modifier = Modifier
              .withTestTag("tv_auto_accept_or_cancel")
              .constrainAs(autoActionRef) {
                top.linkTo(dateRef.bottom)
                start.linkTo(parent.start)
              }
              .noRippleClickable { onAction() },
            verticalAlignment = Alignment.CenterVertically
          ) {
            m_2.u(
              title = config as String,
              subtitle = extra as String,
              showIcon = true,
              onIconClick = callback
            )
          }
        }
        else -> {
          // All thirteen refs are created on every pass, including those whose children appear
          // only when a condition holds.
          val (chipRef, packageRef, detailRef, statusRef, infoRef, dividerRef, actionRef,
            pickupRef, productRef, sectionRef, moreInfoRef, fulfillRef, bannerRef) = createRefs()
          // Starts collapsed and survives recomposition; the same flag goes to the call at
          // detailRef and to productList, so both follow one value.
          val expanded = remember { mutableStateOf(false) }
          val model = data as OrderItemUiModel
          // The chip is composed only when fbb is true, so inside this block fbb is always true
          // while cnc, scanGo and showSupermarket vary.
          if (model.fbb) {
            val fbb = model.fbb
            val cnc = model.cnc
            val scanGo = model.scanGo
            ComposeAndPushHelper.renderChip(
              modifier = Modifier.constrainAs(chipRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
              },
              isFbb = fbb,
              isCnc = cnc,
              isSupermarket = model.showSupermarket,
              scanGo = scanGo
            )
          }
          m_2.C(
            Modifier.constrainAs(packageRef) {
              top.linkTo(chipRef.bottom)
              start.linkTo(parent.start)
            },
            model.orderPackageId,
            model.fbb,
            model.cnc,
            model.scanGo,
            model.showSupermarket
          )
          m_2.D(
            Modifier.constrainAs(detailRef) {
              top.linkTo(packageRef.bottom)
              start.linkTo(parent.start)
            },
            model,
            expanded.value
          )
          // Sits at the end side, under chipRef like the package line, so the two share a starting
          // row.
          m_2.R(
            Modifier.constrainAs(statusRef) {
              top.linkTo(chipRef.bottom)
              end.linkTo(parent.end)
            },
            model.orderStatusString,
            model.tags
          )
          OrderSections.summary(
            Modifier.constrainAs(sectionRef) {
              top.linkTo(statusRef.bottom)
              end.linkTo(parent.end)
            },
            model,
            callback
          )
          // Bounded on both sides, ending at sectionRef's start, so its width shrinks as the
          // summary widens.
          m_2.F(
            Modifier.constrainAs(pickupRef) {
              top.linkTo(detailRef.bottom)
              start.linkTo(parent.start)
              end.linkTo(sectionRef.start)
            },
            model.pickupPointName
          )
          // The barrier sits at the lowest bottom of info, pickup and summary. For example, if the
          // summary ends at 120 and info at 90, the divider starts from 120.
          val bottomBarrier = createBottomBarrier(infoRef, pickupRef, sectionRef)
          m_2.y(
            Modifier
              .constrainAs(infoRef) {
                top.linkTo(pickupRef.bottom)
                start.linkTo(parent.start)
              }
              .padding(top = ResultKt.toDp(DlsAttributeStore.sizes().extraSmall())),
            null,
            false
          )
          m_2.P(
            Modifier
              .constrainAs(actionRef) {
                top.linkTo(infoRef.bottom)
                start.linkTo(parent.start)
              }
              .padding(top = ResultKt.toDp(DlsAttributeStore.sizes().small())),
            {},
            false
          )
          // Padding comes before height, so the medium spacing lies above and below the hairline;
          // the background, applied after height, fills only the hairline.
          Spacer(
            modifier = Modifier
              .constrainAs(dividerRef) {
                top.linkTo(bottomBarrier)
              }
              .padding(
                top = ResultKt.toDp(DlsAttributeStore.sizes().medium()),
                bottom = ResultKt.toDp(DlsAttributeStore.sizes().medium())
              )
              .height(ResultKt.toDp(DlsAttributeStore.sizes().hairline()))
              .fillMaxWidth()
              .background(
                ResultKt.toColor(DlsAttributeStore.dlsAttribute.colors().neutral().border().subtle()),
                RectangleShape
              )
          )
          // Gets the ImageConfig from config; its lambda flips expanded, which recomposes this
          // list and the detailRef call.
          ProductPresenter.productList(
            Modifier.constrainAs(productRef) {
              top.linkTo(dividerRef.bottom)
              start.linkTo(parent.start)
            },
            model,
            expanded.value,
            config as ImageConfig,
            { expanded.value = !expanded.value }
          )
          // The more-info button, the fulfill button and the handed-over banner appear only
          // together, when hasRemainingAction returns true.
          if (model.hasRemainingAction()) {
            m_2.b(
              Modifier
                .constrainAs(moreInfoRef) {
                  top.linkTo(productRef.bottom)
                  start.linkTo(parent.start)
                }
                .withTestTag("b_more_info")
                .padding(end = ResultKt.toDp(DlsAttributeStore.spacing().medium())),
              ButtonConfig(variant = 1, size = 1, iconRes = 2131232702),
              onAction
            )
            // A status exactly equal to "FP" picks the first resource; any other status, including
            // an empty one, picks the second.
            val fulfillLabel = if (model.orderStatusString == "FP") {
              stringResource(2131951813)
            } else {
              stringResource(2131952362)
            }
            val handedOver = model.handedOver
            @Suppress("UNCHECKED_CAST")
            m_2.b(
              Modifier
                .constrainAs(fulfillRef) {
                  // Shares moreInfo's top and spans from its end to the parent end, so the two
                  // buttons sit on one row.
                  top.linkTo(moreInfoRef.top)
                  start.linkTo(moreInfoRef.end)
                  end.linkTo(parent.end)
                }
                .withTestTag("b_fulfill_order"),
              ButtonConfig(fulfillLabel, handedOver, 1),
              extra as () -> Unit
            )
            // Placed under the fulfill button; its flag is the same handedOver value passed into
            // the button config.
            ComposeAndPushHelper.renderTooltip(
              modifier = Modifier
                .constrainAs(bannerRef) {
                  top.linkTo(fulfillRef.bottom)
                  start.linkTo(parent.start)
                }
                .withTestTag("banner_handed_over"),
              flag = model.handedOver
            )
          }
        }
      }
    }
    // updateBlock is scheduled only when helpers changed; SideEffect runs it after this
    // composition is applied, not during it.
    if (scope.helpersHashCode != previousHelpersHashCode) {
      SideEffect(updateBlock)
    }
  }
}
