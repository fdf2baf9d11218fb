/*
 * One function object holds three untyped slots and an integer kind, and each call to invoke runs
 * one of 27 unrelated branches chosen by that kind. Each branch casts the slots, and usually the
 * input argument, to the types it needs. The secondary constructors fix the kind and place their
 * arguments into the slots, sometimes in a different order from the one they declare. A slot of
 * the wrong type for its kind fails with ClassCastException only when invoke runs, not when the
 * object is built. Most branches return Unit, and a few return a constructed object, a traversal
 * decision or a Boolean.
 */
package app.dispatch

import android.graphics.Canvas
import android.os.Build
import android.view.DragEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import coil.request.NullRequestDataException
import device.DeviceInfo
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import okio.BufferedSource
import partner.BusinessPartnerHolder
import request.RequestSpecHolder
import selection.SourceSelector

/**
 * Arity 1 is passed to Lambda, and the class also implements (Any?) -> Any?, so an instance fits
 * anywhere a one-argument function is expected. The kind and all slots are read-only after
 * construction, so each instance keeps a single behaviour.
 */
class DispatchLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Builds kind 17 with the slots swapped against the parameter order: lastTextValue goes to
   * second and textFieldValueState to third, which matches how branch 17 reads them.
   */
  constructor(
    onValueChange: (Any?) -> Any?,
    textFieldValueState: x0.W_2,
    lastTextValue: x0.W_2,
  ) : this(onValueChange, lastTextValue, textFieldValueState, 17)

  constructor(
    searchPivot: P0.s_2,
    focusOwner: androidx.compose.ui.focus.b_2,
    onFound: (Any?) -> Any?,
  ) : this(searchPivot, focusOwner, onFound, 4)

  /**
   * Builds kind 16 with placeables in first, lastPlaceable in second and state in third.
   */
  constructor(
    placeables: ArrayList<*>,
    lastPlaceable: f0.r_2?,
    flag: Boolean,
    state: x0.W_2,
  ) : this(placeables, lastPlaceable, state, 16)

  /**
   * Builds kind 6 with entriesState in first, navigator in second and pendingState in third, so
   * the Boolean flag read by branch 6 comes from pendingState.
   */
  constructor(
    pendingState: x0.W_2,
    entriesState: x0.W_2,
    navigator: X3.f_2,
  ) : this(entriesState, navigator, pendingState, 6)

  override fun invoke(input: Any?): Any? {
    // Any kind outside 0 to 25, negative values included, falls to the final else branch.
    when (kind) {
        0 -> {
            // A new observer is created on every call, so repeated invokes register separate
            // observers on the same LiveData, and the returned object is built from that exact
            // LiveData and observer pair.
            val observer = A.B_2(third as x0.W_2, 2)
            val lifecycleOwner = second as LifecycleOwner
            val stateLiveData = first as LiveData<Any?>
            stateLiveData.observe(lifecycleOwner, observer)
            return A8.c_2(1, stateLiveData, observer)
        }

        1 -> {
            val holder = first as H0.i_2
            val key = second
            // The duplicate check runs before any change, so a rejected key leaves both holder.a
            // and holder.b as they were; for example, a second call with the same key throws
            // without touching either map.
            if (holder.b.containsKey(key)) {
                val errorMessage = "Key " + key + " was used multiple times "
                throw IllegalArgumentException(errorMessage.toString())
            }
            // The key is taken out of holder.a before it is put into holder.b with the registry,
            // so after a successful call it sits in b only.
            holder.a.remove(key)
            val registry = third as H0.g_2
            holder.b.put(key, registry)
            return H0.h_2(registry, holder, key)
        }

        2 -> {
            val canvas = (input as T0.d_2).g0().l()
            val viewHolder = first as H1.r_2
            // For a GONE view nothing is drawn and g0 keeps its value; otherwise g0 is true only
            // for the span of the draw call.
            if (viewHolder.view.visibility != View.GONE) {
                viewHolder.g0 = true
                val owner = (second as j1.E_2).x as? k1.t_2
                if (owner != null) {
                    val nativeCanvas: Canvas = R0.d_2.a(canvas)
                    owner.`getAndroidViewsHandler$ui_release`()
                    (third as H1.r_2).draw(nativeCanvas)
                }
                // g0 is reset even when the owner cast yields null and no drawing happened.
                viewHolder.g0 = false
            }
            return Unit
        }

        3 -> {
            val node = input as j1.q0_2
            val dragNode = node as N0.f_2
            val manager = (j1.f_2.w(second as N0.f_2) as k1.t_2).dragAndDropManager as k1.n0_2
            // Only nodes already held in manager.b are tested, so any other node continues the
            // traversal without looking at the drag coordinates.
            if (manager.b.contains(dragNode)) {
                val dragEvent = (third as x5.b_2).b as DragEvent
                // The first node whose test passes is stored into the first ObjectRef, and
                // CancelTraversal stops the walk, so later nodes cannot overwrite it.
                if (Lu.d_2.o(dragNode, I.j_2.k(dragEvent.x, dragEvent.y))) {
                    (first as Ref.ObjectRef<Any?>).element = node
                    return j1.p0_2.CancelTraversal
                }
            }
            return j1.p0_2.ContinueTraversal
        }

        4 -> {
            val node = input as P0.s_2
            val result: Boolean
            // Reaching the pivot itself returns false without calling onFound, and the root check
            // runs before the callback, so the callback never receives the root node.
            if (node == first as P0.s_2?) {
                result = false
            } else {
                if (node == (second as androidx.compose.ui.focus.b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                result = (third as (Any?) -> Any?).invoke(node) as Boolean
            }
            return result
        }

        5 -> {
            val graphicsScope = input as R0.N
            val alphaState = first as Y.d0_2?
            graphicsScope.b(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
            val scaleState = second as Y.d0_2?
            graphicsScope.k(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            graphicsScope.l(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            val transformOriginState = third as Y.d0_2?
            val transformOrigin: Long
            // A non-null transformOrigin state supplies the origin passed on; otherwise the
            // default origin is used.
            if (transformOriginState != null) {
                transformOrigin = (transformOriginState.value as R0.V_2).a
            } else {
                transformOrigin = R0.V_2.a
            }
            graphicsScope.r(transformOrigin)
            return Unit
        }

        6 -> {
            val activeState = third as x0.W_2
            val isActive = activeState.value as Boolean
            val navigator = second as X3.f_2
            val entriesState = first as x0.W_2
            // The entries go to the navigator only while the flag is true, and the flag is then
            // cleared, so the next invoke passes nothing until something sets it true again.
            if (isActive) {
                for (entry in entriesState.value as List<W3.l_2>) {
                    navigator.b().b(entry)
                }
                activeState.value = false
            }
            // The returned object is built on every call, whether or not any entries were passed
            // on.
            return A8.c_2(4, entriesState, navigator)
        }

        7 -> {
            var returnValue = input as Z4.j_2
            // Only the Z4.h_2 and Z4.g_2 subtypes can be replaced; any other Z4.j_2 is returned
            // unchanged.
            if (returnValue is Z4.h_2) {
                val placeholderPainter = first as W0.c_2?
                if (placeholderPainter != null) {
                    returnValue = Z4.h_2(placeholderPainter)
                }
            } else if (returnValue is Z4.g_2) {
                val errorResult = returnValue.b
                // NullRequestDataException is the Coil error for a request whose data is null, so
                // that case uses the second-slot painter and every other error uses the third; a
                // null painter keeps the original result.
                if (errorResult.c is NullRequestDataException) {
                    val fallbackPainter = second as W0.c_2?
                    if (fallbackPainter != null) {
                        returnValue = Z4.g_2(fallbackPainter, errorResult)
                    }
                } else {
                    val errorPainter = third as W0.c_2?
                    if (errorPainter != null) {
                        returnValue = Z4.g_2(errorPainter, errorResult)
                    }
                }
            }
            return returnValue
        }

        8 -> {
            val source = (first as SourceSelector).invoke(input) as LiveData<*>?
            val currentRef = second as Ref.ObjectRef<Any?>
            val current = currentRef.element
            // The reference comparison makes a repeated source a no-op, so the mediator is not
            // detached and reattached to the same LiveData.
            if (current !== source) {
                val mediator = third as androidx.lifecycle.e0_2
                if (current != null) {
                    // The previous source's registration is looked up in mediator.a and removed
                    // from its own LiveData before the new one is added, so at most one source
                    // stays wired through this branch.
                    val mediatorSource = mediator.a.j(current as LiveData<*>) as androidx.lifecycle.d0_2?
                    if (mediatorSource != null) {
                        mediatorSource.a.removeObserver(mediatorSource)
                    }
                }
                // The ref is updated before the new source is added, and a null source just leaves
                // the mediator with nothing attached here.
                currentRef.element = source
                if (source != null) {
                    mediator.b(source, androidx.lifecycle.H0_2(B4.l_2(mediator, 21)))
                }
            }
            return Unit
        }

        9 -> {
            val context = Bt.k_2.a
            val dispatcher = first as Wt.r0_2
            // When H reports true, the removal is handed to the dispatcher through F instead of
            // running inline; otherwise removeObserver runs on the calling thread.
            val dispatchNeeded = dispatcher.H(context)
            val observer = third as androidx.fragment.app.Z_2
            val lifecycle = second as Lifecycle
            if (dispatchNeeded) {
                dispatcher.F(context, androidx.lifecycle.Q0_2(lifecycle, observer, 0))
            } else {
                lifecycle.removeObserver(observer)
            }
            return Unit
        }

        10 -> {
            val floatValue = (input as Number).toFloat()
            val scrollNode = first as b0.l_2
            // The sign flips the delta before it reaches the scrolling logic and is applied again
            // to the result, so consumedDelta is compared in the caller's orientation.
            val sign = if (scrollNode.Y) 1.0f else -1.0f
            val originalDelta = sign * floatValue
            val scrollingLogic = scrollNode.X
            val offset = scrollingLogic.d(scrollingLogic.g(originalDelta))
            val target = (third as b0.J0_2).a
            val consumedDelta = scrollingLogic.f(scrollingLogic.d(b0.M0_2.a(target, target.h, offset, 1))) * sign
            // If less was consumed than requested, the job in the second slot is cancelled; for
            // example, input 10 with 4 consumed cancels with the text "(4.0 < 10.0)".
            if (Math.abs(consumedDelta) < Math.abs(floatValue)) {
                val errorMessage = "Scroll animation cancelled because scroll was not consumed ($consumedDelta < $floatValue)"
                (second as Wt.i0_2).d(CancellationException(errorMessage, null))
            }
            return Unit
        }

        11 -> {
            val placementScope = input as h1.T_2
            val offsetNode = first as e0.f0_2
            val rtlAware = offsetNode.Y
            val density = third as h1.L_2
            val placeable = second as h1.U_2
            // The flag selects h1.T_2.f over h1.T_2.d; in both cases W and X pass through
            // density.m0 before placement.
            if (rtlAware) {
                h1.T_2.f(placementScope, placeable, density.m0(offsetNode.W), density.m0(offsetNode.X))
            } else {
                h1.T_2.d(placementScope, placeable, density.m0(offsetNode.W), density.m0(offsetNode.X))
            }
            return Unit
        }

        12 -> {
            val placementScope = input as h1.T_2
            val offsetNode = first as e0.g0_2
            // The packed Long holds two Ints: the high 32 bits give the first coordinate and the
            // low 32 bits the second. For (3L shl 32) or 5L this gives 3 and 5, and low bits
            // 0xFFFFFFFF turn into -1 through toInt.
            val packed = (offsetNode.W.invoke(second as h1.L_2) as E1.h_2).a
            val rtlAware = offsetNode.X
            val placeable = third as h1.U_2
            if (rtlAware) {
                h1.T_2.g(placementScope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            } else {
                h1.T_2.i(placementScope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
            }
            return Unit
        }

        13 -> {
            val placementScope = input as h1.T_2
            val paddingNode = first as e0.h0_2
            val rtlAware = paddingNode.a0
            val density = third as h1.L_2
            val placeable = second as h1.U_2
            if (rtlAware) {
                h1.T_2.f(placementScope, placeable, density.m0(paddingNode.W), density.m0(paddingNode.X))
            } else {
                h1.T_2.d(placementScope, placeable, density.m0(paddingNode.W), density.m0(paddingNode.X))
            }
            return Unit
        }

        14 -> {
            val placementScope = input as h1.T_2
            val paddingNode = third as e0.k0_2
            val padding = paddingNode.W
            val measureScope = second as h1.L_2
            // Only the start offset depends on layoutDirection; the top offset and the use of
            // h1.T_2.d take no direction into account.
            val startOffset = measureScope.m0(padding.c(measureScope.layoutDirection))
            val topOffset = measureScope.m0(paddingNode.W.d())
            h1.T_2.d(placementScope, first as h1.U_2, startOffset, topOffset)
            return Unit
        }

        15 -> {
            val dispatcher = first as e.E_2
            val lifecycleOwner = second as LifecycleOwner
            val callback = third as f.e_2
            dispatcher.a(lifecycleOwner, callback)
            return I1.b_2(callback, 6)
        }

        16 -> {
            val placementScope = input as h1.T_2
            val placeables = first as ArrayList<*>
            val size = placeables.size
            val lastPlaceable = second as f0.r_2?
            var index = 0
            // Every placeable except the one identical to lastPlaceable is placed in list order,
            // and lastPlaceable is placed last; for [a, b, c] with b as last, the order is a, c,
            // b.
            while (index < size) {
                val item = placeables[index] as f0.r_2
                if (item !== lastPlaceable) {
                    item.g(placementScope)
                }
                index++
            }
            // lastPlaceable is placed even if it was never in the list.
            if (lastPlaceable != null) {
                lastPlaceable.g(placementScope)
            }
            // the value is only read, not used
            (third as x0.W_2).value
            return Unit
        }

        17 -> {
            val newValue = input as y1.z_2
            (third as x0.W_2).value = newValue
            val lastTextState = second as x0.W_2
            // The comparison uses the stored text from before the update on the next lines, so a
            // change that keeps the same text, such as a selection move, updates both states but
            // does not call the callback.
            val textUnchanged = (lastTextState.value as String?) == newValue.a.a
            val text = newValue.a
            lastTextState.value = text.a
            if (!textUnchanged) {
                (first as (Any?) -> Any?).invoke(text.a)
            }
            return Unit
        }

        18 -> {
            val drawScope = input as T0.d_2
            val state = first as m0.f0_2
            val layoutResult = state.d()
            if (layoutResult != null) {
                val canvas = drawScope.g0().l()
                val selection = (state.x.value as s1.H_2).a
                val composition = (state.y.value as s1.H_2).a
                val highlightColor = state.w
                val selectionCollapsed = s1.H_2.b(selection)
                val offsetMapping = third as y1.s_2
                val textLayout = layoutResult.a
                val layoutInput = textLayout.a
                val paint = state.v
                // The highlight source has a priority: a non-collapsed selection first, then a
                // non-collapsed composition range, then the range of the second-slot value.
                if (!selectionCollapsed) {
                    paint.l(highlightColor)
                    val start = offsetMapping.g(s1.H_2.e(selection))
                    val end = offsetMapping.g(s1.H_2.d(selection))
                    // Equal mapped start and end offsets mean an empty range, so no highlight path
                    // is drawn.
                    if (start != end) {
                        canvas.m(textLayout.k(start, end), paint)
                    }
                } else if (!s1.H_2.b(composition)) {
                    val textColor = layoutInput.b.b()
                    var specifiedColor: R0.u_2? = R0.u_2(textColor)
                    // A text color of exactly 16L is treated as absent and replaced by R0.u_2.b.
                    if (textColor == 16L) {
                        specifiedColor = null
                    }
                    val color = if (specifiedColor != null) specifiedColor.a else R0.u_2.b
                    // The value from R0.u_2.d is multiplied by 0.2f, so 1.0 becomes 0.2 and 0.5
                    // becomes 0.1.
                    paint.l(R0.u_2.b(R0.u_2.d(color) * 0.2f, color))
                    val start = offsetMapping.g(s1.H_2.e(composition))
                    val end = offsetMapping.g(s1.H_2.d(composition))
                    if (start != end) {
                        canvas.m(textLayout.k(start, end), paint)
                    }
                } else {
                    val value = second as y1.z_2
                    if (!s1.H_2.b(value.b)) {
                        paint.l(highlightColor)
                        val range = value.b
                        val start = offsetMapping.g(s1.H_2.e(range))
                        val end = offsetMapping.g(s1.H_2.d(range))
                        if (start != end) {
                            canvas.m(textLayout.k(start, end), paint)
                        }
                    }
                }
                // canvas.h() is paired with canvas.r() in the finally block below, so r() runs
                // even if drawing the paragraph throws.
                val clip = textLayout.d() && !P6.j_2.C(layoutInput.f, 3)
                if (clip) {
                    val size = textLayout.c
                    // The size Long is split like other packed pairs, with width in the high 32
                    // bits and height in the low 32 bits.
                    val bounds = Lu.d_2.i(0L, Mn.b_2.H((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                    canvas.h()
                    R0.r_2.f(canvas, bounds)
                }
                val spanStyle = layoutInput.b.a
                // Null span fields fall back to fixed defaults, so the draw calls below never
                // receive null for decoration, shadow or draw style.
                val decoration = spanStyle.m ?: D1.j_2.b
                val foreground = spanStyle.a
                val shadow = spanStyle.n ?: R0.P_2.d
                val drawStyle = spanStyle.p ?: T0.g_2.a
                try {
                    val brush = foreground.c()
                    val unspecified = D1.l_2.a
                    val paragraph = textLayout.b
                    // A non-null brush takes the brush path with the foreground's a() value;
                    // otherwise the color path is used, and the unspecified sentinel, found by
                    // reference comparison, gives 1.0f or R0.u_2.b.
                    if (brush != null) {
                        s1.m_2.h(paragraph, canvas, brush, if (foreground !== unspecified) foreground.a() else 1.0f, shadow, decoration, drawStyle)
                    } else {
                        s1.m_2.g(paragraph, canvas, if (foreground !== unspecified) foreground.b() else R0.u_2.b, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.r()
                    }
                }
            }
            return Unit
        }

        19 -> {
            val operations = input as List<*>
            // The session is read from the ref on each call, so a replaced or cleared session
            // takes effect at once, and the second-slot callback runs whether or not a session
            // exists.
            val session = (third as Ref.ObjectRef<*>).element as y1.E_2?
            val newValue = (first as vr.a_2).a(operations)
            if (session != null) {
                session.a(null, newValue)
            }
            (second as m0.D_2).invoke(newValue)
            return Unit
        }

        20 -> {
            val builder = input as m0.p0_2
            val range = second as s1.d_2
            val link = range.a as s1.l_2
            val linkStyles = link.a()
            val style = linkStyles?.a
            val interactionState = (third as m0.g0_2).a
            // Interaction bits 1, 2 and 4 gate the focused, hovered and pressed styles; for
            // example, i() == 5 sets focus and press but not hover.
            var focusedStyle: s1.A_2? = if ((interactionState.i() and 1) != 0) link.a()?.b else null
            if (style != null) {
                // Each stage merges the style so far with the next one through d, and only the
                // final non-null result is applied over the range from b to c.
                focusedStyle = style.d(focusedStyle)
            }
            var hoveredStyle: s1.A_2? = if ((interactionState.i() and 2) != 0) link.a()?.c else null
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.d(hoveredStyle)
            }
            var pressedStyle: s1.A_2? = null
            if ((interactionState.i() and 4) != 0) {
                pressedStyle = link.a()?.d
            }
            if (hoveredStyle != null) {
                pressedStyle = hoveredStyle.d(pressedStyle)
            }
            if (pressedStyle != null) {
                builder.a.b(pressedStyle, range.b, range.c)
            }
            return Unit
        }

        21 -> {
            val layout = input as q0.o
            val length = layout.f.a.a.a.length
            // The range always spans the whole text, from 0 to its length.
            q0.l_2.n(second as V.z_2, third as q0.q_2, layout, 0, length)
            return Unit
        }

        22 -> {
            val placementScope = input as h1.T_2
            val lookingAhead = (first as h1.L_2).X()
            val anchoredNode = second as r0.n0_2
            // The lookahead pass computes its offset from state T, and the normal pass uses j().
            val offset = if (lookingAhead) {
                anchoredNode.W.d().d((anchoredNode.W.T as x0.C_2).value)
            } else {
                anchoredNode.W.j()
            }
            val orientation = anchoredNode.Y
            // Only the axis matching the orientation gets the offset and the other gets 0.
            // roundToInt rounds half up, so 2.5 becomes 3 and -2.5 becomes -2, and a NaN offset
            // throws.
            val xOffset = if (orientation == b0.f0_2.Horizontal) offset else 0.0f
            val yOffset = if (orientation != b0.f0_2.Vertical) 0.0f else offset
            val roundedX = xOffset.roundToInt()
            val roundedY = yOffset.roundToInt()
            h1.T_2.d(placementScope, third as h1.U_2, roundedX, roundedY)
            return Unit
        }

        23 -> {
            val semanticsScope = input as q1.k_2
            q1.r_2.d.a(semanticsScope, first as String)
            val sheetState = second as r0.E0_2
            // The extra action is added only while the sheet state equals Open.
            if (((sheetState.a.y as x0.d0_2).value as r0.F0_2) == r0.F0_2.Open) {
                q1.t_2.c(semanticsScope, r0.v0_2(0, sheetState, third as bu.c_2))
            }
            return Unit
        }

        24 -> {
            val buffer = input as ByteBuffer
            val bytesRead = try {
                (second as BufferedSource).read(buffer)
            } catch (thrown: Throwable) {
                // Only SocketTimeoutException is converted through ss.N.a with the third slot;
                // every other Throwable is rethrown unchanged, and the IntRef keeps its earlier
                // value.
                throw if (thrown is SocketTimeoutException) ss.N.a(third as xs.e_2, thrown) else thrown
            }
            (first as Ref.IntRef).element = bytesRead
            return Unit
        }

        25 -> {
            val semanticsScope = input as q1.k_2
            val action = v0.d_2(second as bu.c_2, third as u0.F_2)
            // The label from the first slot and an action built from the second and third slots
            // are stored together under key q1.j_2.c.
            semanticsScope.r(q1.j_2.c, q1.a_2(first as String, action))
            return Unit
        }

        else -> {
            val urlBuilder = input as Bs.C_2
            val baseUrl = first as Bs.I_2
            urlBuilder.n(baseUrl.a)
            urlBuilder.b = baseUrl.b
            P6.j_2.Z(urlBuilder, baseUrl.i.value as String)
            urlBuilder.j.g("storeId", "10001")
            urlBuilder.j.g("channelId", "App")
            val requestSpec = second as RequestSpecHolder
            urlBuilder.j.g("appVersion", "931019")
            // A fresh random UUID is added on every invoke, so no two built requests share a
            // requestId.
            urlBuilder.j.g("requestId", UUID.randomUUID().toString())
            val deviceInfo = requestSpec.deviceInfo as DeviceInfo

            // UA parameters
            for ((key, value) in mapOf(
                "ua_version_name" to "9.31.0-19",
                "ua_version_codebase" to "931019",
                "ua_device_id" to (deviceInfo.deviceId as String),
                "ua_brand_name" to Build.BRAND,
                "ua_build_model" to Build.MODEL,
                "http.agent" to (System.getProperty("http.agent") ?: ""),
                "clientId" to "YOUR_CLIENT_ID",
            )) {
                // mapOf keeps insertion order, so these parameters are added in the listed order,
                // and a missing http.agent property is sent as an empty string.
                urlBuilder.j.g(key, value)
            }

            // businessPartnerCode is added only when the third slot is non-null.
            val partnerHolder = third as BusinessPartnerHolder?
            if (partnerHolder != null) {
                urlBuilder.j.g("businessPartnerCode", (partnerHolder.requestSpec as RequestSpecHolder).businessPartnerCode())
            }
            return Unit
        }
    }
  }
}
