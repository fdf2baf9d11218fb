/*
 * Forwards change callbacks to one target chosen at construction and casts the target to the type
 * its kind implies. A mismatched kind and target throws ClassCastException. Kind 0 calls
 * onOptionsChanged from a through f. Kind 1 shifts positions by an offset from the target's d and
 * keeps a running count in e. Kinds 2 and 3 react only in d, and kind 4 refreshes a Cookie.
 */
package ui.observer

import androidx.recyclerview.widget.LinearLayoutManager
import g4.P_2
import g4.X_2
import app.notification.ui.NotificationGeneralFragment
import app.notification.ui.NotificationNewsAndInfoFragment
import ui.observer.Cookie

// kind selects which target the adapter change events are forwarded to
class AdapterObserverDispatcher(
    private val target: Any,
    private val kind: Int,
) : X_2() {

    /**
     * Kinds 2, 3 and any unknown kind do nothing here, so the fallbacks below that call a() are
     * no-ops for them.
     */
    override fun a() {
        when (kind) {
            0 -> (target as OptionListener).onOptionsChanged()
            1 -> {
                val item = target as P_2
                item.e = item.c.c()
                item.d.a.f()
                item.d.b()
            }
            4 -> (target as Cookie).refresh(true)
        }
    }

    override fun b(positionStart: Int, itemCount: Int) {
        when (kind) {
            0 -> (target as OptionListener).onOptionsChanged()
            1 -> {
                val repository = target as P_2
                // Positions are local to the target, and the offset from d.c maps them; for
                // example, offset 3 with positionStart 2 gives 5.
                val offset = repository.d.c(repository)
                repository.d.a.a.d(offset + positionStart, itemCount, null)
            }
            4 -> a()
            else -> {}
        }
    }

    override fun c(positionStart: Int, itemCount: Int, payload: Int?) {
        // Unlike the other callbacks, kinds 2, 3 and unknown kinds fall through to the superclass
        // here.
        when (kind) {
            0 -> (target as OptionListener).onOptionsChanged()
            1 -> {
                val repository = target as P_2
                val offset = repository.d.c(repository)
                repository.d.a.a.d(offset + positionStart, itemCount, payload)
            }
            4 -> a()
            else -> super.c(positionStart, itemCount, payload)
        }
    }

    override fun d(positionStart: Int, itemCount: Int) {
        when (kind) {
            0 -> (target as OptionListener).onOptionsChanged()
            1 -> {
                val repository = target as P_2
                // e is updated before the check below, so an insert of 3 into e 0 makes it 3 and
                // can trigger d.b() when c.c is 2.
                repository.e += itemCount
                val offset = repository.d.c(repository)
                repository.d.a.i(offset + positionStart, itemCount)
                if (repository.e > 0 && repository.c.c == 2) {
                    repository.d.b()
                }
            }
            // Kinds 2 and 3 repeat the same check-then-scroll, each on its own fragment type.
            2 -> {
                val fragment = target as NotificationGeneralFragment
                val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.W0() == 0)
                    fragment.binding.recyclerView.e0(0)
            }
            3 -> {
                val searchResultFragment = target as NotificationNewsAndInfoFragment
                val layoutManager =
                    searchResultFragment.binding.recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.W0() == 0)
                    searchResultFragment.binding.recyclerView.e0(0)
            }
            else -> a()
        }
    }

    override fun e(fromPosition: Int, toPosition: Int) {
        when (kind) {
            0 -> (target as OptionListener).onOptionsChanged()
            1 -> {
                val repository = target as P_2
                val offset = repository.d.c(repository)
                // Both ends get the same offset, so the length of the move is kept.
                repository.d.a.h(offset + fromPosition, offset + toPosition)
            }
            4 -> a()
            else -> {}
        }
    }

    override fun f(positionStart: Int, itemCount: Int) {
        when (kind) {
            0 -> (target as OptionListener).onOptionsChanged()
            1 -> {
                val repository = target as P_2
                // e drops before the check, so removing 2 from e 2 leaves 0, which is below 1, and
                // d.b() runs when c.c is 2.
                repository.e -= itemCount
                val offset = repository.d.c(repository)
                repository.d.a.j(offset + positionStart, itemCount)
                if (repository.e < 1 && repository.c.c == 2) {
                    repository.d.b()
                }
            }
            4 -> a()
            else -> {}
        }
    }

    override fun g() {
        when (kind) {
            // Only kind 1 handles this callback, and every other kind ignores it.
            1 -> (target as P_2).d.b()
            else -> {}
        }
    }
}
