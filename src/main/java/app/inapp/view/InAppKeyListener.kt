/*
 * Routes a view's key events to one of several targets, choosing the handling by the integer given
 * at construction and casting the stored target to the type that branch expects. Kind 0 and any
 * value outside 0 to 3 pass a back-key release to a popup or panel. Kind 1 handles the dialog keys
 * of an h_2 host. Kinds 2 and 3 close an in-app message when back is pressed. Returning true
 * consumes the key; a branch that does not return falls through to the final false, so the key
 * goes on to other handlers.
 */
package app.inapp.view

import Fq.e_2
import Z5.h_2
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.moengage.inapp.internal.InAppController
import app.inapp.tasks.q_2
import panel.FocusPanelView

/**
 * Each branch casts the target without checking it, so a target that does not match its kind
 * throws ClassCastException; only kinds 2 and 3 catch that and report the key as not consumed.
 */
internal class InAppKeyListener(private val target: Any, private val dispatchKind: Int) : View.OnKeyListener {
    override fun onKey(view: View?, i: Int, event: KeyEvent?): Boolean {
        when (dispatchKind) {
            0 -> {
                // Only the release of back is handled; the press returns false and reaches other
                // handlers.
                return if (event != null && event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    (target as FocusPopupView).onBackPressed()
                    true
                } else {
                    false
                }
            }
            1 -> {
                // A null event throws here, outside any try; a press returns false, so everything
                // below handles key releases only.
                if (event!!.action != KeyEvent.ACTION_UP) return false
                val host = target as h_2
                if (i == KeyEvent.KEYCODE_ESCAPE || i == KeyEvent.KEYCODE_BACK) {
                    if (host.isCancelable) {
                        host.dismiss()
                    }
                    // Escape and back are consumed even when the host is not cancelable, so they
                    // never propagate.
                    return true
                } else if (i == KeyEvent.KEYCODE_TAB) {
                    // Tab is consumed only while k0 is set; otherwise it falls through to the
                    // closing return false.
                    if (host.k0) {
                        if (host.g()) {
                            host.c(true)
                        }
                        return true
                    }
                } else if (i == KeyEvent.KEYCODE_ENTER) {
                    // Enter always consumes the key; with k0 set, the host closes only when g()
                    // passes, after c(false) has run.
                    if (host.k0) {
                        if (host.g()) {
                            host.c(false)
                            host.dismiss()
                        }
                    } else {
                        host.dismiss()
                    }
                    return true
                } else if (i == KeyEvent.KEYCODE_DEL) {
                    if (host.k0) {
                        if (!host.l0.isEmpty()) {
                            val deleted = host.b()
                            // The deleted code becomes text: the codes returned by d(0) and d(1)
                            // map to V and W, and any other code maps to its h_2.f number
                            // formatted with %d.
                            val deletedKeyStr = if (deleted == host.d(0)) {
                                host.V
                            } else if (deleted == host.d(1)) {
                                host.W
                            } else {
                                String.format("%d", h_2.f(deleted))
                            }
                            // The announcement, built from the pattern j0, goes to y on tab 0 and
                            // to z0 on any other tab.
                            if (host.t0.currentTab == 0) {
                                Mr.a_2.e0(
                                    host.y, String.format(
                                        host.j0,
                                        deletedKeyStr
                                    )
                                )
                            } else {
                                Mr.a_2.e0(
                                    host.z0, String.format(
                                        host.j0,
                                        deletedKeyStr
                                    )
                                )
                            }
                            host.o(true)
                        }
                    }
                    // Delete returns false even after removing an entry, so the key still reaches
                    // other listeners.
                    return false
                } else if (i == KeyEvent.KEYCODE_0
                    || i == KeyEvent.KEYCODE_1
                    || i == KeyEvent.KEYCODE_2
                    || i == KeyEvent.KEYCODE_3
                    || i == KeyEvent.KEYCODE_4
                    || i == KeyEvent.KEYCODE_5
                    || i == KeyEvent.KEYCODE_6
                    || i == KeyEvent.KEYCODE_7
                    || i == KeyEvent.KEYCODE_8
                    || i == KeyEvent.KEYCODE_9
                    || (!host.c0
                            && (i == host.d(0) || i == host.d(1)))
                ) {
                    // Digits, and the d(0) and d(1) codes while c0 is false, are consumed whether
                    // or not they are accepted; with k0 unset, l0 is emptied before l(i) starts
                    // entry with this key.
                    if (!host.k0) {
                        // We're not in keyboard mode, and there's a number; take us into keyboard
                        // mode.
                        if (host.y == null) {
                            Log.e("TimePickerDialog", "Unable to initiate keyboard mode, TimePicker was null.")
                        } else {
                            host.l0.clear()
                            host.l(i)
                        }
                    } else if (host.a(i)) {
                        // With k0 set, o(false) runs only when a(i) accepts the key.
                        host.o(false)
                    }
                    return true
                }
            }
            2 -> {
                val host = target as dr.c_2
                return try {
                    // Every action is logged; a null event throws inside the try, is caught, and
                    // returns false.
                    e_2.e(host.b + " inAppView() : onKey() : " + i + " " + event!!.action)
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        // Unlike kinds 0 and 1, this kind acts on the press of back, not its
                        // release.
                        if (i == KeyEvent.KEYCODE_BACK) {
                            e_2.e(host.b + " handleBackPress() : on back button pressed")
                            dq.a_2(1).v(
                                host.f, host.c, gr.e_2(sr.a_2.DISMISS, 0),
                                host.g
                            )
                            return true
                        }
                    }
                    false
                } catch (e: Exception) {
                    e_2.c(host.b + " onKey() : ", e)
                    false
                }
            }
            3 -> {
                val host = target as q_2
                return try {
                    // Any exception here, including a failed cast or a null view, is logged and
                    // the key is reported as not consumed.
                    if (event!!.action == KeyEvent.ACTION_DOWN) {
                        if (i == KeyEvent.KEYCODE_BACK) {
                            e_2.e("InApp_5.2.3_ViewEngine handleBackPress() : on back button pressed")
                            if (host.b.e) {
                                var exitAnimation: fr.a_2? = null
                                if ((host.b.j.c as kr.c_2).h != null) {
                                    exitAnimation = (host.b.j.c as kr.c_2).h
                                }
                                if (null != exitAnimation) {
                                    val animationId = exitAnimation.b
                                    // An id of -1 skips loading; otherwise fillAfter keeps the
                                    // animation's end state.
                                    if (animationId != -1) {
                                        val anim = AnimationUtils.loadAnimation(host.c, animationId)
                                        anim.setFillAfter(true)
                                        view!!.animation = anim
                                    }
                                }
                                (view!!.parent as ViewGroup).removeView(view)
                                // InAppController is notified with host.b only on this path, where
                                // host.b.e is set.
                                InAppController.f().g(host.b)
                                return true
                            } else {
                                (view!!.parent as ViewGroup).removeView(view)
                            }
                        }
                    }
                    // When host.b.e is false, the view is still removed but back is not consumed,
                    // so it also reaches other handlers.
                    false
                } catch (e: Exception) {
                    e_2.c("InApp_5.2.3_ViewEngine onKey() : ", e)
                    false
                }
            }

            else -> {
                // Every kind other than 0 to 3 lands here and treats the target as a
                // FocusPanelView.
                return if (event != null && event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    (target as FocusPanelView).onBackPressed()
                    true
                } else {
                    false
                }
            }
        }
        // Only kind 1 reaches this line: when its key matches no branch, or when Tab arrives with
        // k0 unset.
        return false
    }
}
