/*
 * A form field that shows the selected option as a text field and opens a bottom-sheet list when
 * tapped. setAdapter supplies the DropdownAdapter and its source list, and a row tap comes back
 * through adapterListener, which maps it to a source position. selectPosition then rebuilds the
 * displayed field in setSelectedOptionItem and may fire the text and position callbacks. Each
 * show() builds a fresh dialog and binding with an optional footer action button, an optional
 * header and an optional search bar that filters the adapter. Most setters only store values,
 * which take effect on the next show() or the next selection.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.blue3.listeners.DropdownAction
import app.blue3.listeners.DropdownClickListener
import app.blue3.listeners.DropdownSheetAction
import app.bubble.attrs.StyleAttributes
import databinding.Blue3DropdownSheetBinding as TaggedHolder
import app.storeinfo.ui.BottomSheetShowListener
import app.ui.DismissListener
import blue3.dropdown.DropdownAdapter
import blue3.dropdown.DropdownAdapterListener
import blue3.dropdown.DropdownDividerDecoration
import blue3.dropdown.DropdownProperties
import com.midarix.blibli.mta.base.root.core.base.DropdownDismissListener
import com.midarix.blibli.mta.lib.blue3.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class Blue3Dropdown<T : Any> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * This is reassigned on every show() by setupBottomSheetView. It must not be read before the
     * first show(), because it is lateinit.
     */
    private lateinit var viewBinding: TaggedHolder
    @set:JvmName("adapterValue")
    var adapter: DropdownAdapter? = null
    private var text: String? = null
    private var prominence: Int = DEFAULT_VALUE
    private var dropdownSize: Int = 1
    /**
     * This is the unfiltered source list taken from the adapter. Search results and tap mapping
     * are always computed against it, while the adapter's own list may be a filtered subset.
     */
    @JvmField var items: ArrayList<T>? = null
    @JvmField var selectedItem: T? = null
    private var onItemSelected: ((String) -> Unit)? = null
    private var onItemPositionSelected: ((Int) -> Unit)? = null

    /** The item-position listener ([setOnClickItemPositionListener]); null removes it. */
    var selectionListener: ((Int) -> Unit)?
        get() = onItemPositionSelected
        set(value) {
            onItemPositionSelected = value
        }
    private var onSpinnerShow: (() -> Unit)? = null
    @JvmField var bottomSheet: SheetDialog? = null
    private var onBottomSheetAction: (() -> Unit)? = null
    private var labelText: String? = null
    private var hintHelper:String? = null
    private var image :Drawable? = null
    private var searchable = false
    private var title:String? = null
    private var actionLabel:String? = null
    private var hasAction = false
    private var hasHeader = true
    private var state: Int = 1
    private var optionTextTransformer: ((T) -> String)? = null
    /**
     * -1 means no selection. Values are stored without a range check, so an out-of-range position
     * simply leaves the field empty.
     */
    private var selectedPosition: Int = -1
    init {
        val styledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, StyleAttributes.DROPDOWN_ATTRS)
        // The setters below only store values. They can run here because they touch no views or
        // adapter.
        selectedPosition= -1
        hasHeader = true
        state = 1
        setDropdownProminence(styledAttributes.getInt(4, DEFAULT_VALUE))
        setDropdownSize(styledAttributes.getInt(6, 1))
        styledAttributes.getDrawable(7)?.let {
            setImage(it)
        }
        styledAttributes.getString(2)?.let {
            setHintHelper(it)
        }
        setSearchable(styledAttributes.getBoolean(5, false))
        styledAttributes.getString(8)?.let {
            setTitle(it)
        }
        styledAttributes.getString(3)?.let {
            setLabelText(it)
        }
        setHasAction(styledAttributes.getBoolean(0,false))
        setHasHeader(styledAttributes.getBoolean(1,true))
        styledAttributes.recycle()

        setOnClickListener(View.OnClickListener {
            show()
        })
    }
    /**
     * When a row of the sheet is tapped, its position in the source list becomes the selection,
     * the item callbacks fire and the sheet closes.
     */
    private val adapterListener = DropdownAdapterListener {
        val tapped = adapter?.items?.getOrNull(it)
        // The tapped index refers to the possibly filtered list, so it is mapped back to the
        // source list. For example, with source [A, B, C] and a search showing [C], tapping 0
        // gives C and so position 2. If nothing matches, the raw index is kept, and duplicates
        // resolve to the first equal item.
        val sourcePosition = items?.indexOfFirst { item -> item == tapped }?.takeIf { pos -> pos >= 0 } ?: it
        // The full list is restored before selecting so that the source position indexes the
        // adapter's items in setSelectedOptionItem.
        adapter?.setItems(items)
        selectPosition(sourcePosition, true)
        bottomSheet?.dismiss()
    }
    private fun setSelectedOptionItem(notifyOnClickItem:Boolean) {
        // The old field is removed on every call. A position that is out of range or has no
        // adapter therefore leaves the view empty and keeps the previous text and selectedItem.
        removeAllViewsInLayout()
        adapter?.let {
            val position = selectedPosition
            if (position >= 0 && position < it.itemCount ) {
                val viewHolder = adapter?.createTextField(this, DropdownProperties(prominence, state, dropdownSize, labelText,hintHelper, image), optionTextTransformer)
                adapter?.bindTextField(viewHolder!!, position, DropdownProperties(prominence, state, dropdownSize, labelText,hintHelper, image))
                val view = viewHolder!!.itemView!!
                // A second holder is created and bound with the same properties. The selected text
                // is read from its Blue3TextField, while the first holder is the one shown.
                val viewHelper = adapter?.createTextField(this, DropdownProperties(prominence, state, dropdownSize, labelText,hintHelper, image), optionTextTransformer)
                adapter?.bindTextField(viewHelper!!, position, DropdownProperties(prominence, state, dropdownSize, labelText,hintHelper, image))

                val helperTextAdapter = viewHelper!!.itemView!!.findViewById<Blue3TextField>(R.id.item_Dropdown)!!

                text = helperTextAdapter.text
                // Callbacks fire only for notifying selections, such as a row tap, and only when
                // the field produced text. setAdapter and setSelection pass false.
                if(notifyOnClickItem && text != null){
                    onItemSelected?.invoke(text as String)
                    onItemPositionSelected?.invoke(selectedPosition)
                }
                selectedItem = adapter?.items?.get(selectedPosition) as T?
                view.isClickable = false
                view.isFocusable = false
                // Both the inner text field and the row open the sheet, so a tap anywhere on the
                // displayed field calls show().
                view.findViewById<Blue3TextField>(R.id.item_Dropdown)!!.setEditTextForDropdown {this.show()}
                view.setOnClickListener(View.OnClickListener {
                    show()
                })
                addView(view)
                return
            }
        }
        requestLayout()
    }
    private fun getFirstSelectablePosition(): Int {
        // This returns 0 when the adapter has any items, otherwise -1, which clears the field.
        return if ((adapter?.itemCount ?: 0) > 0) 0 else -1
    }
    fun selectPosition(position: Int, notifyOnClickItem: Boolean) {
        selectedPosition = position
        setSelectedOptionItem(notifyOnClickItem)
    }
    fun getSelectedPosition(): Int {
        return selectedPosition
    }
    fun getText(): String {
        // The value is "" until a selection or setText supplies text.
        return text.orEmpty()
    }
    fun show() {
        // The show callback runs before the dialog is built.
        onSpinnerShow?.invoke()
        val newDialog = SheetDialog(context, 2132017457)
        // This must come before the footer code below, because that code reads the binding created
        // here.
        setupBottomSheetView(newDialog)

        if(hasAction) {
            val footer = viewBinding.second
            // Prominence 0 uses the primary footer button and any other value uses the secondary
            // one. Either button runs the action callback if one is set, otherwise it dismisses
            // the current sheet.
            if (prominence == DEFAULT_VALUE) {
                footer.primaryButtonView.visibility = View.VISIBLE
                footer.secondaryButtonView.visibility = View.GONE
                if (actionLabel != null) {
                    footer.setButtonPrimaryLabel(actionLabel!!)
                }
                footer.primaryButtonView.buttonOnClickListener = DropdownSheetAction {
                    val actionOnClickListener = onBottomSheetAction
                    if (actionOnClickListener != null) {
                        actionOnClickListener.invoke()
                    } else {
                        bottomSheet?.dismiss()
                    }
                }
            } else {
                footer.primaryButtonView.visibility = View.GONE
                footer.secondaryButtonView.visibility = View.VISIBLE
                if(actionLabel != null){
                    footer.setButtonSecondaryLabel(actionLabel!!)
                }
                footer.secondaryButtonView.buttonOnClickListener = DropdownSheetAction {
                    val actionOnClickListener = onBottomSheetAction
                    if (actionOnClickListener != null) {
                        actionOnClickListener.invoke()
                    } else {
                        bottomSheet?.dismiss()
                    }
                }
            }
        }else{
            viewBinding.second.visibility = View.GONE
        }
        if(searchable) {
            val layoutInflater = LayoutInflater.from(context).inflate(2131558909, null)
            val view = layoutInflater.findViewById<Blue3SearchBar>(R.id.searchBar)!!
            // An empty query restores the full source list; otherwise it filters the full source
            // list by the current query.
            view.onSearchBarChanged {

                val keyedItems = items
                // Each query filters the full source list, not the previous result, so deleting
                // characters widens the matches again. Matching ignores case, so "ab" matches
                // "Cable". Items whose option text is null are dropped.
                if (it.isEmpty()) {
                    adapter?.setItems(items)
                } else {
                    adapter?.setItems(
                        keyedItems?.filter { item ->

                            adapter?.getOptionText(item)?.contains(
                                it,
                                ignoreCase = true,
                            ) ?: false
                        })
                }
            }
            viewBinding.third.setCustomLayout(layoutInflater)
        }
        newDialog.setOnShowListener(BottomSheetShowListener(newDialog, 0))
        // Dismissing releases only the closed sheet's own listeners; the item, show and action
        // callbacks stay set for the next time the sheet opens.
        newDialog.setOnDismissListener(android.content.DialogInterface.OnDismissListener {
            bottomSheet?.setOnShowListener(null)
            bottomSheet?.setOnDismissListener(null)
        })
        // This resets the adapter to the full list with the current selection before showing,
        // which clears any filter left from an earlier sheet.
        adapter?.setItems(items, selectedItem)
        setDialogBehavior(newDialog)
        newDialog.show()
        // The field is assigned only after show(). The close icon, footer and row-tap dismissals
        // all act on whichever dialog was shown last.
        bottomSheet = newDialog
    }
    private fun setDialogBehavior(dialog: SheetDialog) {
        // The sheet opens fully expanded with no peek state and at most 75% of the screen height,
        // so 2000 px gives 1500 px.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.peekHeight = 0
        dialog.behavior.addBottomSheetCallback(
            DropdownDismissListener(this, 1),
        )
        dialog.behavior.maxHeight =
            (context.resources.displayMetrics.heightPixels * 0.75).toInt()

    }
    private fun setupBottomSheetView(dialog: SheetDialog) {
        val binding = TaggedHolder.inflate(LayoutInflater.from(this.context), null, false)
        viewBinding = binding
        dialog.setContentView(binding.first)
        // A null or empty title leaves the header label visible with whatever text the layout
        // holds. Otherwise the title is set as the label.
        if(title.isNullOrEmpty()) {
            binding.third.binding.label.visibility = View.VISIBLE
        }else{
            val headerTitle = title
            if(headerTitle != null) {
                binding.third.setLabel(headerTitle)
            }
        }
        // The same adapter instance is attached to each new sheet, and a new divider decoration is
        // added to each new RecyclerView.
        binding.fourth.adapter = adapter
        binding.fourth.layoutManager = LinearLayoutManager(context)
        binding.fourth.addItemDecoration(DropdownDividerDecoration(context))
        if(hasHeader){
            binding.third.visibility = View.VISIBLE
        }else{
            binding.third.visibility = View.GONE
        }
        binding.third.setOnCloseIconClickListener {this@Blue3Dropdown.bottomSheet?.dismiss()}
    }

    fun setAdapter(adapter: DropdownAdapter) {
        this.adapter = adapter
        // The adapter's sourceItems are cast to ArrayList<T> and become the list that search and
        // tap mapping use.
        this.items = adapter.sourceItems as ArrayList<T>?
        this.adapter?.registerListener(adapterListener)
        // The current selection is kept if it is still in range, otherwise the first position is
        // chosen. For example, a selection of 5 with a new 3-item adapter becomes 0, and an empty
        // adapter gives -1. No callbacks fire.
        val currentSelection = selectedPosition
        val positionToSelect = if (
            currentSelection >= 0 &&
            currentSelection < (this.adapter?.itemCount ?: 0)
        ) {
            currentSelection
        } else {
            getFirstSelectablePosition()
        }
        selectPosition(positionToSelect, false)
    }

    fun setDropdownProminence(prominence :Int){
        this.prominence = prominence
    }
    fun setDropdownSize(dropdownSize :Int){
        this.dropdownSize = dropdownSize
    }
    fun setOnClickItemListener(onDropDownItemSelected: (String) -> Unit) {
        onItemSelected = onDropDownItemSelected
    }
    fun setOnClickItemPositionListener(onDropDownItemSelectedPosition: (Int) -> Unit) {
        onItemPositionSelected = onDropDownItemSelectedPosition
    }
    fun setOptionTextTransformListener(transformer: (T) -> String) {
        optionTextTransformer = transformer
    }
    /**
     * This only stores the text. The next selection that builds the field overwrites it.
     */
    fun setText(text:String){
        this.text = text
    }
    fun setLabelText(labelText: String){
        this.labelText = labelText
    }
    fun setHintHelper(hintHelper: String){
        this.hintHelper = hintHelper
    }
    fun setOnSpinnerShowListener(onSpinnerShow: () -> Unit) {
        this.onSpinnerShow = onSpinnerShow
    }
    fun setState(stateString:Int){
        state = stateString
    }
    /**
     * The row-tap listener is registered again on each attach, in addition to the registration in
     * setAdapter.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter?.registerListener(adapterListener)
    }

    fun setImage(image:Drawable){
        this.image = image
    }
    fun setSearchable(searchable:Boolean){
        this.searchable = searchable
    }
    fun setTitle(title:String){
        this.title = title
    }
    fun setActionLabel(actionLabel: String){
        this.actionLabel = actionLabel
    }
    fun setHasAction(hasAction: Boolean){
        this.hasAction = hasAction
    }
    fun setOnClickBottomSheetActionButtonListener(onClickListener:() -> Unit){
        // The listener is dropped unless setHasAction(true) was called first, so order matters
        // when wiring the footer action.
        if(hasAction){
            onBottomSheetAction = onClickListener
        }
    }
    fun setHasHeader(hasHeader:Boolean){
        this.hasHeader = hasHeader
    }

    fun setSelection(positionTobeSelected:Int){
        // The selection changes without firing the item callbacks.
        this.selectPosition(positionTobeSelected, notifyOnClickItem = false)
    }

}
