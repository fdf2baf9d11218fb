/*
 * Supplies a value on each invoke(), with tag choosing how it is taken from target. Some tags
 * return target itself, some call it as a Function0 or as another SupplierLambda, and the rest
 * read from, change or build from a typed target. Because SupplierLambda targets are invoked in
 * turn, one call can unwind a whole chain of them. Any tag not listed falls to else, which
 * requires a SupplierLambda target.
 */
package app.order2

import V.F_2
import Wt.l_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import app.room.dao.r_2
import r0.D0_2
import r0.E0_2
import ss.s_2
import x0.L_2
import x0.V_2
import x0.f0_2
import x0.l0_2
import x0.s0_2
import y1.C_2

class SupplierLambda(val target: Any?, val tag: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (tag) {
            0 -> (target as Function0<*>).invoke()
            1 -> target
            // Delegation recurses; a chain ends only at a tag that does not invoke another
            // SupplierLambda.
            2 -> (target as SupplierLambda).invoke()
            3 -> target
            4 -> (target as SupplierLambda).invoke()
            6 -> E0_2.a(target as E0_2<*, *, *>).b0(D0_2.c)
            7 -> (target as E1.b_2).b0(androidx.compose.material.a_2.b)
            8 -> target
            10 -> target
            12 -> target
            14 -> (target as Cs.e_2 as Cs.d_2).e()
            15 -> target
            5 -> (target as x0.O0_2<*>).value as Q0.b_2
            17 -> (target as s_2).c
            18 -> with((target as t0.a_2)) {
                // Flips the stored Boolean on each call, so two calls restore the first value.
                y.value = !(y.value as Boolean)
                Unit
            }
            19 -> {
                j1.f_2.n(target as t0.b_2)
                Unit
            }
            20 -> target
            21 -> (target as SupplierLambda).invoke()
            // Groups the entries by key; several entries under one key are kept in a list
            22 -> with(target as f0_2) {
                val buffer = F_2(a.size)
                a.forEach { ref ->
                    val groupAsKey = ref.run { if (b != null) L_2(a, b) else a }
                    with(buffer) {
                        val index = d(groupAsKey)
                        // A negative index means the key is absent; the slot then holds null and
                        // the entry becomes the group as is.
                        val existingGroup = if (index < 0) null else c[index]
                        val newGroup =
                            if (existingGroup != null) {
                                // The first entry is stored bare, a later entry is appended to a
                                // MutableList already stored, and otherwise the stored value and
                                // the entry are combined by yt.o.D.
                                if (existingGroup is MutableList<*>)
                                    (existingGroup as MutableList<Any?>).apply { add(ref) }
                                else
                                    yt.o.D(existingGroup, ref)
                            } else {
                                ref
                            }
                        if (index < 0) {
                            // The inverted negative index gives the insertion slot; for example, d
                            // returning -3 gives slot 2.
                            val insertAt = index.inv()
                            b[insertAt] = groupAsKey
                            c[insertAt] = newGroup
                        } else {
                            c[index] = newGroup
                        }
                    }
                }
                V_2(buffer)
            }
            23 -> {
                with(target as s0_2) {
                    val toResume: l_2<Unit>?
                    synchronized(b) {
                        // t() runs under the lock before the state check, so it has already taken
                        // effect even when the shutdown check throws.
                        toResume = t()
                        if (r.value <= l0_2.ShuttingDown)
                            throw r_2.j("Recomposer shutdown; frame clock awaiter will never resume", d)
                    }
                    // Resuming happens after the lock is released, so the lock is not held while
                    // the continuation resumes; a null result resumes nothing.
                    toResume?.resume(Unit)
                    Unit
                }
            }
            24 -> target
            9 -> (target as SupplierLambda).invoke()
            11 -> (target as SupplierLambda).invoke()
            13 -> (target as SupplierLambda).invoke()
            16 -> (target as SupplierLambda).invoke()
            25 -> (target as SupplierLambda).invoke()
            // The cast fails if the service lookup returns null.
            26 -> ((target as vn.i_2).a as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false creates the connection as a non-full editor for that view.
            27 -> BaseInputConnection((target as C_2).a, false)
            28 -> target
            else -> (target as SupplierLambda).invoke()
        }
    }


}
