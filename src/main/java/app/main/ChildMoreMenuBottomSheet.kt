/*
 * Bottom-sheet dialog that lists the child entries of one more-menu item. The header shows the
 * parent item's name in the user's selected language. The list is the parcelable child list stored
 * in the arguments. On API 33 and above both values are read through PlatformCompat, and below
 * that through the older Bundle getters. Injection is done by hand in onAttach before super, so
 * languagePreferenceRepository is ready for getHeaderTitle and onViewCreated. The parent
 * MoreFragment is held from attach to detach, and the binding from content creation to
 * onDestroyView.
 */
package app.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.MultiActionHandler
import app.compat.util.PlatformCompat
import app.core.LanguageRepository
import app.viewbinding.PasswordBinding
import app.ui.adapter2.MoreMenuListAdapter
import injection.ClickableModifier
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import javax.inject.Inject
import com.midarix.blibli.mta.R

class ChildMoreMenuBottomSheet : BaseDialogFragment() {
    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository
    @JvmField
    var binding: PasswordBinding? = null
    @JvmField
    var menuAdapter: MoreMenuListAdapter? = null
    @JvmField
    var parentListener: MoreFragment? = null

    override fun getPerformAndroidInjection(): Boolean {
        return false
    }

    override fun getHeaderTitle(): String {
        val moreMenuItem: MoreMenuItem? = this.menuItem
        // Returns an empty title when there is no item or the item has no name map.
        val value: Map<String, String> = moreMenuItem?.name ?: return ""
        // A language missing from the map also gives "". For example, with the map {"en":
        // "Orders"} and "id" selected, the title is blank.
        return value[this.languagePreferenceRepository.getSelectedLanguage()] ?: ""
    }

    override fun onCreateContentView(): View? {
        // The layout root is inflated with no parent and must be a RecyclerView, because the cast
        // on the next line depends on it.
        val inflate: View = this.layoutInflater.inflate(R.layout.fragment_error, null as ViewGroup?, false)
        val recyclerView: RecyclerView = inflate as RecyclerView
        binding = PasswordBinding(4, recyclerView, recyclerView)
        return recyclerView
    }

    val menuItem: MoreMenuItem?
        get() {
            // Both branches give the same arguments bundle; the version check only decides which
            // reader is used below.
            val bundle: Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments else this.arguments
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (bundle != null) {
                    // On API 33 and above the item comes through PlatformCompat; a null bundle
                    // returns null.
                    return PlatformCompat.getMoreMenuItems(bundle) as MoreMenuItem?
                }
                return null
            }
            if (bundle != null) {
                // Below API 33 the item is read with the key "MoreMenuItems".
                return  bundle.getParcelable("MoreMenuItems")
            }
            return null
        }


    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.main.view.ChildMoreMenuBottomSheetFragment"
    }

    override fun onAttach(context: Context) {
        // The base dialog's onAttach skips it (performAndroidInjection); its injector is the app component's (SlotTable3 slot 91).
        ClickableModifier.inject(this)
        // Fields must be injected before super runs, since the base class may use them during
        // attach.
        super.onAttach(context)
        val parent = this.parentFragment
        // parentListener stays null unless this dialog is a child of a MoreFragment.
        var instance = if (parent is MoreFragment) parent else null
        this.parentListener = instance
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        this.parentListener = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val currentLanguageCode: String = this.languagePreferenceRepository.getSelectedLanguage()
        val actionHandler = MultiActionHandler(this, 26)
        var menuAdapter=MoreMenuListAdapter(currentLanguageCode, actionHandler)
        this.menuAdapter = menuAdapter
        // The !! depends on onCreateContentView having set the binding before onViewCreated runs.
        val viewBinding: PasswordBinding = this.binding!!
        var recyclerView: RecyclerView = (viewBinding.root as RecyclerView)
        recyclerView.adapter = menuAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter: MoreMenuListAdapter? = this.menuAdapter
        if (adapter != null) {
            // The list is read again from the arguments each time; missing data gives an empty
            // list, not null.
            adapter.submitList(this.menuItemList)
        }
    }

    val menuItemList: List<MoreMenuItem>
        get() {
            var childMenuItems: List<MoreMenuItem>? = null
            val bundle: Bundle? = this.arguments
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (bundle != null) {
                    val parcelableList = PlatformCompat.getChildMenuItems(bundle)
                    if (parcelableList != null) {
                        // toList copies the platform result into a read-only list for the adapter.
                        childMenuItems = parcelableList.toList()
                    }
                }
            } else {
                if (bundle != null) {
                    // Below API 33 the list is read with the key "ChildMenuItems".
                    val parcelableArrayList = bundle.getParcelableArrayList<MoreMenuItem>("ChildMenuItems")
                    if (parcelableArrayList != null) {
                        childMenuItems = parcelableArrayList.toList()
                    }
                }
            }
            // If the bundle or the stored list is absent, the result is an empty list, so the
            // adapter shows no rows.
            return childMenuItems ?: emptyList()
        }
}
