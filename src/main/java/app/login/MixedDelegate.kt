/*
 * Adapts one untyped target object to many unrelated callback interfaces. Each method casts target
 * to the one type it needs, so the constructor or attachView must supply that type first, or the
 * cast throws ClassCastException. The kind constructor prepares a list, a HashScatterMap or a
 * logger. putValue, removeValue and removeScope treat that map as a multimap whose value is one
 * object or a HashScatterSet. onStart, onDrag and applySelection drive a TextFieldSelectionManager
 * through a drag.
 */
package app.login

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import app.tutorial.BliklanWebViewFragment
import bliklanmenu.TaskMenuListener
import bottomsheet.EdgeToEdgeCallback
import bottomsheet.SheetDialog
import cylaria.filter.CylaRiaFilterUiState
import client.NetworkClient
import com.android.installreferrer.api.ReferrerDetails
import com.midarix.blibli.mta.lib.model.TrackerModel
import contentinfo.PlatformContentInfo
import crashguard.CrashGuard
import extensions.trackEvent
import functions.Consumer
import httplogging.HttpLogger
import kotlinx.coroutines.flow.StateFlow
import lookup.TypeLookup
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import presentation.ScreenPresenter
import presentation.ScreenView
import app.product.edit2.ProductEditRepository
import reactive.CompletableSink
import recycler.NestedAdapterWrapper
import recycler.ViewTypeLookup
import recycler.ViewTypeStorage
import referrer.ReferrerClient
import scatter.HashScatterMap
import scatter.HashScatterSet
import screens.ScreenCallback
import sdk.AppIdProvider
import selection.MouseSelectionObserver
import selection.SelectionAdjustment
import selection.TextFieldSelectionManager
import app.rentatro.CylaRiaListFragment
import strings.StringHelper
import textfield.HandleState
import textinput.TextFieldValue
import textrange.TextRange
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoCompat
import viewcompat.OnApplyWindowInsetsListener
import viewcompat.WindowInsetsCompat

class MixedDelegate : ViewTypeStorage, Consumer<Any?>, OnApplyWindowInsetsListener, ContentInfoBuilder,
    TaskMenuListener, MouseSelectionObserver, ScreenCallback, HttpLogger {

    /**
     * This is the only state, and its runtime type decides which methods can run without a failed
     * cast.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Kind 16 gives an empty list and kind 17 an empty HashScatterMap for the multimap methods.
     * Any other value gives an SLF4J logger named after NetworkClient, which log writes to.
     */
    constructor(kind: Int) {
        when (kind) {
            16 -> target = ArrayList<Any?>()
            17 -> target = HashScatterMap()
            else -> {
                val logger: Logger = LoggerFactory.getLogger(NetworkClient::class.java)
                target = logger
            }
        }
    }

    constructor(productRepository: ProductEditRepository) {
        target = productRepository
    }

    /**
     * The platform builder is filled step by step through setExtras, setLinkUri and setFlags, and
     * build wraps whatever it holds when build is called.
     */
    constructor(data: ClipData, source: Int) {
        target = ContentInfo.Builder(data, source)
    }

    constructor()

    /**
     * Returns the first wrapper stored for the view type in the SparseArray target. A missing or
     * empty list throws.
     */
    override fun getWrapperForGlobalType(globalViewType: Int): NestedAdapterWrapper {
        val wrappers = (target as SparseArray<*>).get(globalViewType) as List<*>?
        if (wrappers == null || wrappers.isEmpty()) {
            throw IllegalArgumentException("Cannot find the wrapper for global view type $globalViewType")
        }
        return wrappers[0] as NestedAdapterWrapper
    }

    /**
     * Starts a drag only when the manager is enabled, its text is non-empty and a layout result
     * exists. Otherwise it returns false so the gesture is not consumed.
     */
    override fun onStart(downPosition: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = target as TextFieldSelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                val focusRequester = manager.focusRequester
                focusRequester?.requestFocus()
                // The press position becomes the drag anchor and the previous raw offset is reset
                // to -1 before selection mode is entered and the first update is applied as a
                // start of selection.
                manager.dragBeginPosition = downPosition
                manager.previousRawDragOffset = -1
                manager.enterSelectionMode(true)
                applySelection(manager.currentValue(), manager.dragBeginPosition, true, adjustment)
                return true
            }
        }
        return false
    }

    override fun setExtras(extras: Bundle?) {
        (target as ContentInfo.Builder).setExtras(extras)
    }

    override fun setLinkUri(linkUri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(PlatformContentInfo((target as ContentInfo.Builder).build()))
    }

    /**
     * The old edge-to-edge callback is removed before a new one built from the latest insets is
     * added, so repeated insets passes through here do not stack callbacks. The insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = target as SheetDialog
        val oldCallback = dialog.edgeToEdgeCallback
        if (oldCallback != null) {
            dialog.sheetBehavior.callbacks.remove(oldCallback)
        }
        val newCallback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = newCallback
        newCallback.setWindow(dialog.window)
        dialog.sheetBehavior.addCallback(dialog.edgeToEdgeCallback)
        return insets
    }

    /**
     * A value that is not a Throwable fails the cast. A Throwable becomes the sink's terminal
     * error.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable
        (target as CompletableSink).onError(error)
    }

    override fun setFlags(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    override fun createViewTypeWrapper(wrapper: NestedAdapterWrapper): ViewTypeLookup {
        return TypeLookup(this, wrapper, false, 7)
    }

    override fun onDragDone() {}

    /**
     * Has the same preconditions as onStart, but applies the current position with
     * isStartOfSelection false and leaves the anchor and selection mode alone.
     */
    override fun onDrag(dragPosition: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = target as TextFieldSelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                applySelection(manager.currentValue(), dragPosition, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * An absent key stores the bare value. A second, different instance turns the entry into a
     * HashScatterSet holding both, and later values are added to that set. The same instance again
     * leaves the entry unchanged, because the check is by identity.
     */
    fun putValue(key: Any, value: Any) {
        val map = target as HashScatterMap
        // A negative result marks a new key, and its bitwise complement is the free slot; for
        // example, -5 becomes slot 4.
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val current: Any? = if (isNew) null else map.values[index]

        var newValue: Any = value
        if (current != null) {
            if (current is HashScatterSet) {
                // Add more than one item
                current.add(value)
                newValue = current
            } else if (current !== value) {
                // Add the second item, create a container
                val set = HashScatterSet()
                set.add(current)
                set.add(value)
                newValue = set
            } else {
                newValue = current
            }
        }

        if (isNew) {
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    override fun log(message: String) {
        (target as Logger).info(message)
    }

    /**
     * Only marks the fixed tutorial key as shown. The view is not read.
     */
    override fun showTaskMenuTutorial(view: View) {
        val tutorialRepository = (target as BliklanWebViewFragment).appTutorialRepository
        tutorialRepository.markShown("bliklanTaskMenuTutorial")
    }

    fun createPresenter(): ScreenPresenter {
        return ScreenPresenter(target as ScreenView)
    }

    /**
     * Returns at once while CrashGuard flags this object. Type 0 stores the referrer URL only when
     * it contains either checked substring, then sets the updated flag. Type 2 sets only the flag,
     * and other types just end the connection.
     */
    fun updateReferrerPrefs(type: Int) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }

        val client = target as ReferrerClient
        try {
            if (type == 0) {
                val referrerDetails: ReferrerDetails = try {
                    client.installReferrer()
                } catch (e: RemoteException) {
                    return
                }

                val referrerUrl = referrerDetails.installReferrer
                if (referrerUrl != null && (referrerUrl.contains("fb", false) || referrerUrl.contains("facebook", false))) {
                    val context = AppIdProvider.applicationContext()
                    val preferences =
                        context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                    val editor = preferences.edit()
                    editor.putString("install_referrer", referrerUrl).apply()
                }
                val context = AppIdProvider.applicationContext()
                val preferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                val editor = preferences.edit()
                editor.putBoolean("is_referrer_updated", true).apply()
            } else if (type == 2) {
                val context = AppIdProvider.applicationContext()
                val preferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                val editor = preferences.edit()
                editor.putBoolean("is_referrer_updated", true).apply()
            }
            try {
                client.endConnection()
            } catch (e: Exception) {
                // Ignore the error
            }

        } catch (t: Throwable) {
            // Any other throwable goes to CrashGuard with this object as its source instead of
            // propagating.
            CrashGuard.handleThrowable(t, this)
        }

    }

    /**
     * From a set, this drops the element and removes the key once the set is empty. A single value
     * must be equal (==, not identity as in putValue) for the key to go. An absent key returns
     * false.
     */
    fun removeValue(key: Any, value: Any): Boolean {
        val map = target as HashScatterMap
        val current = map.get(key) ?: return false
        if (current is HashScatterSet) {
            val removed = current.remove(value)
            if (removed && current.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (current == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes [scope] from every mapping; a key is dropped once nothing is left mapped to it.
     */
    fun removeScope(scope: Any) {
        val map = target as HashScatterMap
        val metadata = map.metadata
        // Metadata is read as longs of eight one-byte slots. For example, an array of 4 longs
        // gives lastIndex 2, so groups 0 to 2 are scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // Only groups that contain at least one occupied slot are visited
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // For earlier groups, groupIndex - lastIndex is negative, so its complement
                    // has a clear top bit and the group gets 8 slots. For the last group the
                    // difference is 0, its complement is -1, the shifted top bit is 1, and the
                    // group gets 7 slots.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // A low byte below 128 marks the slot as holding an entry. Its index is
                        // group times 8 plus position; for example, group 2, position 5 is index
                        // 21.
                        if ((slot and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + slotIndex
                            val current = map.values[index]
                            val isEmpty: Boolean
                            // A set counts as empty once scope was its last member. A bare value
                            // matches only when it is the same instance.
                            if (current is HashScatterSet) {
                                current.remove(scope)
                                isEmpty = current.isEmpty()
                            } else {
                                isEmpty = current === scope
                            }
                            if (isEmpty) {
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last group is short, so the scan ends here.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    fun attachView(view: ScreenView) {
        target = view
    }

    /**
     * Tracks the click only while the fragment has a context. A null user id or store code becomes
     * empty text. The filter label comes from the status and period of the filter currently held
     * in the view model's state flow.
     */
    fun trackButtonIconClick(label: String) {
        val fragment = target as CylaRiaListFragment
        val context = fragment.context
        if (context != null) {
            val userId = StringHelper.orEmptyValue(fragment.loginSessionRepository.userId())
            val storeCode = StringHelper.orEmptyValue(fragment.loginSessionRepository.storeCode())
            val filter =
                ((fragment.viewModel().uiState.flow as StateFlow<*>).value as CylaRiaFilterUiState).filter
            val filterLabel = fragment.cylaRiaUtil.buildFilterLabel(filter.status, filter.period, null)
            trackEvent(
                context,
                TrackerModel(
                    "buttonIconClick", userId, storeCode, "Seller Chat List Page", null, null, label,
                    filterLabel
                )
            )
        }
    }

    /**
     * A collapsed result such as 3 to 3 shows the cursor handle, while 3 to 8 shows the selection
     * handles.
     */
    fun applySelection(
        value: TextFieldValue,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val selection = TextFieldSelectionManager.updateSelection(
            target as TextFieldSelectionManager, value, position, isStartOfSelection, false, adjustment, false
        )
        val handleState = if (TextRange.isCollapsed(selection)) HandleState.Cursor else HandleState.Selection
        (target as TextFieldSelectionManager).setHandleState(handleState)
    }
}
