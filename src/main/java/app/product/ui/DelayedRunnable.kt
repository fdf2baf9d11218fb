/*
 * Runs one of three deferred jobs, chosen by the action code: a timed scroll animation, a
 * time-based update of the shared X6.c_2.f value, or posting entry 26 through objects reached from
 * context. What time, context and token hold depends on the action, so a mismatched type makes a
 * cast in run throw ClassCastException.
 */
package app.product.ui

import android.animation.ObjectAnimator
import android.content.Context
import app.binding3.ActivityAddEditProductRequestNewBrandBinding
import kotlin.jvm.internal.Ref

class DelayedRunnable(
    private val action: Int,
    private val time: Long,
    private val context: Any,
    private val token: Any
) : Runnable {
    /**
     * Builds an action 1 runnable. The String goes into context and the Context into token, which
     * matches the casts in that branch.
     */
    constructor(input: Long, token: Context, name: String) : this(1, input, name, token)
    override fun run() {
        when (action) {
            0 -> {
                // Animates scrollY from its current value to the IntRef target over time
                // milliseconds.
                ObjectAnimator.ofInt((context as ActivityAddEditProductRequestNewBrandBinding).scrollView, "scrollY", (token as Ref.IntRef).element).setDuration(time).start()
            }
            1 -> {
                val key = context as String

                val target = token as Context

                val target2 = time
                val sessionObject = X6.c_2.f
                val sessionTimeStamp = sessionObject?.c
                if (X6.c_2.f == null) {
                    X6.c_2.f = X6.l_2(target2, null)
                    X6.m_2.b(target, key, X6.c_2.h)
                } else if (sessionTimeStamp != null) {
                    // Example with no settings: the limit is 60 * 1000 = 60000 ms. A diff of 70000
                    // replaces the value, a diff of 5000 increments a, and a diff of 500 leaves it
                    // unchanged.
                    val diff = target2 - sessionTimeStamp
                    val settings = app.login.E_2.b(O6.t_2.b())
                    // timeout in seconds, 60 when no settings are available
                    if (diff > (settings?.b ?: 60) * 1000) {
                        X6.m_2.d(key, X6.c_2.f, X6.c_2.h)
                        X6.m_2.b(target, key, X6.c_2.h)
                        X6.c_2.f = X6.l_2(target2, null)
                    } else if (diff > 1000L) {
                        val sessionObject2 = X6.c_2.f
                        if (sessionObject2 != null) {
                            sessionObject2.a++
                        }
                    }
                }
                // Whichever branch ran, c is then overwritten with the current time, so the next
                // diff is measured from this call.
                val sessionObject3 = X6.c_2.f
                if (sessionObject3 != null) {
                    sessionObject3.c = target2
                }
                val sessionObject4 = X6.c_2.f
                sessionObject4?.a()
            }
            else -> {
                // Every action other than 0 and 1 takes this path.
                val listener = context as h5.e_2
                val owner = (listener.c as f3.y_2).a
                val events = owner.Z
                val eventTime = events.M()
                events.N(eventTime, 26, f.b_2(eventTime, token, time))
                if (owner.y0 == token) {
                    owner.U.f(26, Z2.Q_2(17))
                }
            }
        }
    }
}
