/*
 * Packs many unrelated deferred actions into one zero-argument function object. The constructor
 * stores three untyped slots plus an integer kind, and invoke casts the slots to whatever that
 * kind expects before running the matching branch. Callers must pair each kind with the right slot
 * types, or invoke fails with a ClassCastException. The branches clean certificate chains, apply
 * inline constraints, create outlines, settle bring-into-view requests, build list and pager
 * content, start WebView performance tracking, place lookahead children, draw through a layer and
 * open URL links. Any kind outside 0 to 9 runs the link branch.
 */
package app.webview.tasks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.ControllerTask
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState
import com.midarix.blibli.mta.shared.webview.view.impl.VeltaZaWebView
import config.TrackerConfig
import constraints.ConstrainScope
import constraints.ConstraintParentData
import constraints.InlineConstraintSet
import constraints.LayoutScope
import controller.WebViewController
import geometry.Bounds
import graphics.DrawCanvas
import graphics.Outline
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import keys.RangeKeyIndexMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layers.DrawLayer
import lazylist.IntervalContent
import lazylist.ListItemProvider
import lazylist.ListItemScope
import lazylist.ListState
import links.TextLinkHandler
import measure.LayoutChild
import modifiers.BackgroundNode
import node.LayoutDelegate
import node.LayoutNode
import node.LookaheadPassDelegate
import node.NodeCoordinator
import node.NodeDrawScope
import node.PlaceableDelegate
import pager.PageIntervalContent
import performance.PerformanceTracker
import platform.UriOpener
import relocation.BringIntoViewNode
import runtime.DerivedValue
import runtime.StateHolder
import scroll.BringRequest
import scroll.ContentInViewNode
import scroll.ScrollAnimator
import scroll.ScrollSpec
import text.AnnotatedRange
import text.LinkAnnotation
import text.UrlAnnotation
import trackers.TrackerTask
import unit.PackedSize
import vectors.VectorList

/**
 * Deferred work item; [kind] selects what [invoke] does with [owner], [state] and [extra].
 */
public class WebViewTask(
  @JvmField public val owner: Any?,
  @JvmField public val state: Any?,
  @JvmField public val extra: Any?,
  @JvmField public val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Builds a kind 7 task, storing the responder as owner, the coordinates as state and the bounds
   * provider as extra, which is the order branch 7 reads them back in.
   */
  public constructor(responder: BringIntoViewNode, coordinates: NodeCoordinator, boundsProvider: () -> Bounds?) :
    this(responder, coordinates, boundsProvider, 7)

  /**
   * The first two arguments are swapped when stored, so the constraint set becomes owner and the
   * measurables become state, matching the casts in branch 1.
   */
  public constructor(measurables: List<LayoutChild>, constraintSet: InlineConstraintSet, scope: LayoutScope) :
    this(constraintSet, measurables, scope, 1)

  /**
   * Kinds 0, 4, 6 and 7 return a built value, and the other kinds return Unit after their side
   * effects. All casts are unchecked, so a task built with the wrong slot types throws only when
   * it is invoked.
   */
  public override operator fun invoke(): Any? {
    return when (this.kind) {
      0 -> {
        val chainCleaner = (owner as CertificatePinChecker).chainCleaner
        val peerCertificates = state as List<Certificate>
        // A null chainCleaner leaves the peer certificates unchanged. Otherwise extra is read as a
        // String and passed to clean together with the certificates.
        val chain = if (chainCleaner != null) chainCleaner.clean(extra as String, peerCertificates) else peerCertificates
        // Every entry is cast to X509Certificate, so any other certificate type in the chain
        // throws ClassCastException.
        chain.map { it as X509Certificate }
      }
      1 -> {
        val measurables = state as List<LayoutChild>
        val size = measurables.size
        val constraintSet = owner as InlineConstraintSet
        for (index in 0 until size) {
          // Children without ConstraintParentData are not constrained, but they still append a
          // null to previousData. This keeps previousData aligned index for index with the
          // measurables.
          val parentData = measurables[index].parentData as? ConstraintParentData
          if (parentData != null) {
            val reference = parentData.reference
            val container = constraintSet.state.constraints(reference)
            val scope = ConstrainScope(reference.id, container)
            // Each child's constrain block runs against a scope built from its reference id and
            // the container that the constraint state holds for that reference.
            parentData.constrain.invoke(scope)
          }
          constraintSet.previousData.add(parentData)
        }
        // The layout scope is applied once, after every child has added its constraints.
        constraintSet.state.applyScope(extra as LayoutScope)
        Unit
      }
      2 -> {
        val shape = (state as BackgroundNode).shape
        val drawScope = extra as NodeDrawScope
        // The outline is sized to the current canvas and layout direction. It is handed back
        // through the ObjectRef in owner rather than as the return value.
        val outline = shape.createOutline(drawScope.canvasScope.size, drawScope.layoutDirection, drawScope)
        (owner as Ref.ObjectRef<Outline?>).element = outline
        Unit
      }
      3 -> {
        val node = owner as ContentInViewNode
        val queue = node.requestQueue
        // Completes pending requests from the end while their bounds are absent or already in view.
        while (queue.items.isNotEmpty()) {
          val items = queue.items
          if (items.isEmpty()) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          // Only the last request is examined on each pass. The loop stops at the first request,
          // counting from the end, whose bounds are known and out of view, so requests before it
          // stay queued even if they are already visible.
          val bounds = (items.content[items.size - 1] as BringRequest).currentBounds.invoke()
          if (bounds != null && !node.isInView(bounds, node.viewportSize)) {
            break
          }
          (items.removeAt(items.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
        }
        // Focus tracking is switched off only when the focused child's bounds are known and inside
        // the viewport. Unknown bounds keep it on.
        if (node.trackingFocusedChild) {
          val focusedBounds = node.focusedChildBounds()
          if (focusedBounds != null && node.isInView(focusedBounds, node.viewportSize)) {
            node.trackingFocusedChild = false
          }
        }
        // The distance is computed only after the queue and the focus flag are updated, and it is
        // written to the animator held in state.
        val distance = ContentInViewNode.scrollDistance(node, extra as ScrollSpec)
        (state as ScrollAnimator).target = distance
        Unit
      }
      4 -> {
        val content = (owner as DerivedValue<*>).value as IntervalContent
        val listState = state as ListState
        // The key index map covers only the range nearest the current scroll position, which is
        // read afresh each time this runs.
        val keyIndexMap = RangeKeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
        ListItemProvider(listState, content, extra as ListItemScope, keyIndexMap)
      }
      5 -> {
        val tracker = owner as PerformanceTracker
        PerformanceTracker.loggerOf(tracker).debug("start stop performance tracker immediately")
        val controller = state as WebViewController
        val featureFlagRepository = (controller.view as VeltaZaWebView).featureFlagRepository
        // The flag lookup is passed true as its default.
        val trackingEnabled = featureFlagRepository.isEnabled("trackWebViewNotReloaded", true)
        val logger = tracker.lazyLogger
        if (!trackingEnabled) {
          logger.value.info("ignore start stop performance tracker immediately, flag trackWebViewNotReloaded is false")
        } else {
          // Tracking starts only when the page name is non-blank and no refresh is in progress. A
          // null SwipeRefreshLayout counts as not refreshing.
          if (!(controller.webState as VeltaZaWebState).currentPageName.isBlank()) {
            val refreshLayout = extra as SwipeRefreshLayout?
            if (refreshLayout == null || !refreshLayout.isRefreshing) {
              val startEvents = TrackerConfig.startEvents()
              val stopEvents = TrackerConfig.stopEvents()
              val view = controller.view as VeltaZaWebView
              val callback = ControllerTask(16, controller, view)
              // The tracker task is posted through runOnView, and the early return skips the
              // still-loading message below.
              controller.runOnView(TrackerTask(view, startEvents, stopEvents, callback, controller, 3))
              return Unit
            }
          }
          // This message is logged both for a blank page name and for an active refresh.
          logger.value.info("ignore start stop performance tracker immediately, page still in load")
        }
        Unit
      }
      // Both state holders are read when the task runs, and the page count comes from calling
      // extra, which must return a Number.
      6 -> PageIntervalContent(
        (owner as StateHolder<*>).value as (Any?, Int, Any?, Int) -> Unit,
        (state as StateHolder<*>).value as ((Int) -> Any)?,
        ((extra as () -> Any?).invoke() as Number).toInt(),
      )
      7 -> {
        val coordinates = state as NodeCoordinator
        val boundsProvider = extra as () -> Bounds?
        val responder = owner as BringIntoViewNode
        var translated: Bounds? = null
        // When the local bounds are null, no offset is applied and the branch returns null.
        val bounds = BringIntoViewNode.localBounds(responder, coordinates, boundsProvider)
        if (bounds != null) {
          val scrollNode = responder.scrollNode
          // A zero packed viewport size means the scroll parent has not been placed yet, so the
          // request is rejected.
          if (PackedSize.areEqual(scrollNode.viewportSize, 0L)) {
            throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // Flipping the sign bit of both packed floats negates the offset.
          translated = bounds.translate(scrollNode.relocationOffset(bounds, scrollNode.viewportSize) xor -0x7fffffff80000000L)
        }
        translated
      }
      8 -> {
        val passDelegate = owner as LookaheadPassDelegate
        val layoutDelegate = passDelegate.layoutDelegate
        layoutDelegate.nextChildPlaceOrder = 0
        val children = layoutDelegate.layoutNode.childVector
        val childCount = children.size
        if (childCount > 0) {
          val content = children.content
          var index = 0
          do {
            val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
            // Before placement, each child's old order is saved and its order is set to
            // Int.MAX_VALUE as a marker. Children still holding the marker after placeChildren are
            // treated as not placed, and a usage value of 2 is moved to 3.
            child.previousPlaceOrder = child.placeOrder
            child.placeOrder = Int.MAX_VALUE
            if (child.usage == 2) {
              child.usage = 3
            }
          } while (++index < childCount)
        }
        val currentDelegate = passDelegate.layoutDelegate
        val currentChildren = currentDelegate.layoutNode.childVector
        val currentCount = currentChildren.size
        if (currentCount > 0) {
          val content = currentChildren.content
          var index = 0
          do {
            val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
            // Every child's usedDuringParentLayout flag is cleared before placement, so only use
            // during this pass sets it.
            child.alignmentLines.usedDuringParentLayout = false
          } while (++index < currentCount)
        }
        val lookahead = passDelegate.innerCoordinator.lookaheadDelegate
        val parentDelegate = extra as LayoutDelegate
        if (lookahead != null) {
          // The children's lookahead delegates take on this node's placing-for-alignment flag
          // while placeChildren runs. The loop at 244 resets them to false afterwards, after
          // checking the lookahead delegate again.
          val placing = lookahead.isPlacingForAlignment
          val childList = parentDelegate.layoutNode.childList as VectorList
          val listSize = childList.vector.size
          for (index in 0 until listSize) {
            val childLookahead = ((childList[index] as LayoutNode).nodes.outerCoordinator as NodeCoordinator).findLookaheadDelegate()
            if (childLookahead != null) {
              childLookahead.isPlacingForAlignment = placing
            }
          }
        }
        (state as PlaceableDelegate).measureResult.placeChildren()
        if (passDelegate.innerCoordinator.lookaheadDelegate != null) {
          val childList = parentDelegate.layoutNode.childList as VectorList
          val listSize = childList.vector.size
          for (index in 0 until listSize) {
            val childLookahead = ((childList[index] as LayoutNode).nodes.outerCoordinator as NodeCoordinator).findLookaheadDelegate()
            if (childLookahead != null) {
              childLookahead.isPlacingForAlignment = false
            }
          }
        }
        val node = currentDelegate.layoutNode
        val placedChildren = node.childVector
        val placedCount = placedChildren.size
        if (placedCount > 0) {
          val content = placedChildren.content
          var index = 0
          do {
            val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
            val previousOrder = child.previousPlaceOrder
            val order = child.placeOrder
            // A child is marked not placed only if it still holds the marker and its order
            // changed. A child that was already unplaced on the previous pass is not marked again.
            if (previousOrder != order && order == Int.MAX_VALUE) {
              child.markSubtreeNotPlaced()
            }
          } while (++index < placedCount)
        }
        val finalChildren = node.childVector
        val finalCount = finalChildren.size
        if (finalCount > 0) {
          val content = finalChildren.content
          var index = 0
          do {
            val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
            val alignmentLines = child.alignmentLines
            // The current usage is recorded so the next pass can compare against it.
            alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
          } while (++index < finalCount)
        }
        Unit
      }
      9 -> {
        // Draws the coordinator held in owner onto this canvas through the given layer.
        val canvas = state as DrawCanvas
        val layer = extra as DrawLayer
        (owner as NodeCoordinator).drawWithLayer(canvas, layer)
        Unit
      }
      else -> {
        // Only UrlAnnotation links are opened, and other link annotations do nothing. Owner is
        // cast but never used, so a wrong owner type still throws.
        val link = (state as AnnotatedRange<*>).item as LinkAnnotation
        val uriOpener = extra as UriOpener
        owner as TextLinkHandler
        if (link is UrlAnnotation) {
          try {
            uriOpener.openUri(link.url)
          } catch (e: IllegalArgumentException) {
            // Links that cannot be opened are ignored.
          }
        }
        Unit
      }
    }
  }
}
