/*
 * Every constructor fixes `type` and stores its listener untyped. `onCreateViewHolder`,
 * `onBindViewHolder`, `onViewRecycled` and `getLogName` all branch on that one field and ignore
 * `viewType`, so every row of an instance gets the same layout and holder class. Creation inflates
 * a layout and looks up its required child views one after another, and fails fast on the first
 * one missing. Binding casts the holder, the item at the position and the listener back to the
 * classes its branch expects, so an item of the wrong model class fails with ClassCastException at
 * bind time. Recycling clears the listeners only for types 0 to 3.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import announcement.survey.view.AgreementClickListener
import app.binding3.ThreeTextBinding
import app.binding4.BindingHolder
import app.core.multi.TaggedHolder
import app.product.ui.ClickActionDispatcher
import app.product.ui.FeatureToggleListener as LambdaDispatcher
import app.product.ui.SwitchedFunctionReference
import app.product.variant.ClickActionListener
import app.cylaria.ui.ConstraintItemHolder
import app.cylaria.ui.LinearItemHolder
import app.ui.CheckedChangeListener
import app.util4.AppUtils2
import listadapter.FeedbackConfigPresenter
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementAgreementStatementUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionCheckBoxUiModel
import com.midarix.blibli.mta.garnemex.model.DebugInfoUiModel
import com.midarix.blibli.mta.garnemex.model.FeatureFlagUiModel
import com.midarix.blibli.mta.garnemex.model.RemoteConfigUiModel
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch
import layoutbinding.FragmentStoreInfoBinding
import recycler.BaseViewHolder
import inflater.FragmentTransactionUtil

/**
 * Adapter shared by the developer menu lists (debug info, feature flags, remote config,
 * trunk toggles) and the announcement lists (agreement statements, survey check boxes);
 * [type] selects which list an instance serves.
 */
internal class DevMenuAdapter : FeedbackConfigPresenter {

    /**
     * Set once by the constructor. Judged by the models each branch casts to: 0 is debug info, 1
     * feature flags, 2 remote config, 3 trunk toggles, 4 agreement statements, and every other
     * value takes the else branches for survey options.
     */
    val type: Int
    /**
     * Declared as Any, so every branch that uses it must cast it back to the listener type its
     * constructor took. The bind code in this class reads it only for types 0 to 3.
     */
    val listener: Any

    constructor(items: List<Any?>, listener: SwitchedFunctionReference) : super(items as MutableList<*>) {
        type = 0
        this.listener = listener
    }

    /**
     * A ClickActionDispatcher listener is the only one that yields type 5, and type 5 is served
     * entirely by the else branches.
     */
    constructor(items: List<Any?>, listener: ClickActionDispatcher) : super(items as MutableList<*>) {
        type = 5
        this.listener = listener
    }

    /**
     * The three SwitchedFunctionReference overloads differ only in the static type of the last
     * argument. A Byte gives type 1, an Int type 3 and a Char type 2, and the argument's value
     * itself is never stored.
     */
    constructor(items: List<Any?>, listener: SwitchedFunctionReference, flag: Byte) : super(items as MutableList<*>) {
        type = 1
        this.listener = listener
    }

    constructor(items: List<Any?>, listener: SwitchedFunctionReference, flag: Int) : super(items as MutableList<*>) {
        type = 3
        this.listener = listener
    }

    constructor(items: List<Any?>, listener: SwitchedFunctionReference, flag: Char) : super(items as MutableList<*>) {
        type = 2
        this.listener = listener
    }

    constructor(items: List<Any?>, listener: AgreementClickListener) : super(items as MutableList<*>) {
        type = 4
        this.listener = listener
    }

    /**
     * The layout and holder come from `type` alone. For example, an instance built with the Char
     * overload always inflates the remote config layout, whatever `viewType` is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (type) {
            0 -> {
                val view = FragmentTransactionUtil.inflate(parent, "parent", 2131558762, parent, false)
                // `missingId` is updated just before each lookup, so it always holds the ID
                // currently being searched. If a lookup returns null, the exception below names
                // that view: if the EditText is found but the next TextView is not, the message
                // names the second ID.
                var missingId = 2131362592
                val text = ViewBindings.findChildViewById<View>(view, 2131362592) as EditText?
                if (text != null) {
                    missingId = 2131364492
                    val view1 = ViewBindings.findChildViewById<View>(view, 2131364492) as TextView?
                    if (view1 != null) {
                        missingId = 2131364612
                        val view2 = ViewBindings.findChildViewById<View>(view, 2131364612) as TextView?
                        if (view2 != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // inflated layout's root is any other view class.
                            val binding = BindingHolder(view as LinearLayout, text, view1, view2, 21)
                            return DebugInfoViewHolder(binding)
                        }
                    }
                }
                // Reached only when a required child is missing. The numeric ID is turned into its
                // resource name so the message is readable.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            1 -> {
                // Types 1 and 3 inflate the same layout through the same binding class. Only the
                // holder class wrapping the binding differs.
                val binding = FragmentStoreInfoBinding.bind(
                    LayoutInflater.from(parent.context).inflate(2131558770, parent, false)
                )
                return FeatureFlagViewHolder(binding)
            }
            2 -> {
                // Same lookup chain as type 0, but with three required TextViews under a
                // ConstraintLayout root.
                val view = FragmentTransactionUtil.inflate(parent, "parent", 2131558760, parent, false)
                var missingId = 2131364483
                val view1 = ViewBindings.findChildViewById<View>(view, 2131364483) as TextView?
                if (view1 != null) {
                    missingId = 2131364484
                    val view2 = ViewBindings.findChildViewById<View>(view, 2131364484) as TextView?
                    if (view2 != null) {
                        missingId = 2131365146
                        val view3 = ViewBindings.findChildViewById<View>(view, 2131365146) as TextView?
                        if (view3 != null) {
                            val binding = ThreeTextBinding(view as ConstraintLayout, view1, view2, view3, 1)
                            return RemoteConfigViewHolder(binding)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            3 -> {
                val binding = FragmentStoreInfoBinding.bind(
                    LayoutInflater.from(parent.context).inflate(2131558770, parent, false)
                )
                return TrunkToggleViewHolder(binding)
            }
            4 -> {
                // Two required children here, a CheckBox and then a TextView, under a LinearLayout
                // root.
                val view = FragmentTransactionUtil.inflate(parent, "parent", 2131558738, parent, false)
                var missingId = 2131362294
                val box = ViewBindings.findChildViewById<View>(view, 2131362294) as CheckBox?
                if (box != null) {
                    missingId = 2131364377
                    val view1 = ViewBindings.findChildViewById<View>(view, 2131364377) as TextView?
                    if (view1 != null) {
                        val binding = TaggedHolder(view as LinearLayout, box, view1, 20)
                        return LinearItemHolder(binding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                val view = FragmentTransactionUtil.inflate(parent, "parent", 2131558740, parent, false)
                var missingId = 2131362300
                val box = ViewBindings.findChildViewById<View>(view, 2131362300) as CheckBox?
                if (box != null) {
                    missingId = 2131365059
                    val view1 = ViewBindings.findChildViewById<View>(view, 2131365059) as TextView?
                    if (view1 != null) {
                        missingId = 2131365312
                        // Unlike the other children, this third child is kept as a plain View with
                        // no TextView cast.
                        val view2 = ViewBindings.findChildViewById<View>(view, 2131365312)
                        if (view2 != null) {
                            val binding = BindingHolder(view as ConstraintLayout, box, view1, view2, 8)
                            return ConstraintItemHolder(binding)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    /**
     * Each branch writes the model at `position` into the holder's views and installs new
     * listeners built from the current model or holder. Because the model is captured at bind
     * time, a recycled holder never acts on the item from its previous position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (type) {
            0 -> {
                val debugInfoHolder = holder as DebugInfoViewHolder
                val model = items[position] as DebugInfoUiModel
                val onTapCopyListener = listener as SwitchedFunctionReference
                val binding = debugInfoHolder.binding
                (binding.extraView as TextView).text = model.name
                (binding.inputView as EditText).setText(model.value)
                val copyListener = ClickActionDispatcher(19, onTapCopyListener, model)
                (binding.textView as TextView).setOnClickListener(copyListener)
            }
            1 -> {
                val featureFlagHolder = holder as FeatureFlagViewHolder
                val model = items[position] as FeatureFlagUiModel
                val onChangeListener = listener as SwitchedFunctionReference
                val binding = featureFlagHolder.binding
                (binding.titleView as TextView).text = model.name
                val value = model.value
                val toggleSwitch = binding.switchView as GdnToggleSwitch
                toggleSwitch.setChecked(value)
                // Types 1 and 3 bind the same way; they differ only in the holder class and in the
                // first dispatcher argument, 17 here and 18 for type 3.
                toggleSwitch.setOnSwitchListener(LambdaDispatcher(17, model, onChangeListener))
            }
            2 -> {
                val remoteConfigHolder = holder as RemoteConfigViewHolder
                val model = items[position] as RemoteConfigUiModel
                val onTapJsonConfigListener = listener as SwitchedFunctionReference
                val binding = remoteConfigHolder.binding
                binding.titleText.text = model.name
                val booleanValue = model.boolean
                val actionView = binding.subtitleText
                val valueText = binding.detailText
                // A Boolean value shows the value text and hides the action view, and a string
                // value does the opposite. When both are set the string check runs last, so the
                // action view stays visible. When both are null, neither visibility is changed, so
                // the holder keeps whatever its last bind showed.
                if (booleanValue != null) {
                    valueText.text = booleanValue.toString()
                    valueText.visibility = View.VISIBLE
                    actionView.visibility = View.GONE
                }
                val string = model.string
                if (string != null) {
                    actionView.setOnClickListener(ClickActionListener(onTapJsonConfigListener, model, string, 5))
                    actionView.visibility = View.VISIBLE
                    valueText.visibility = View.GONE
                }
            }
            3 -> {
                val trunkToggleHolder = holder as TrunkToggleViewHolder
                val model = items[position] as FeatureFlagUiModel
                val onChangeListener = listener as SwitchedFunctionReference
                val binding = trunkToggleHolder.binding
                (binding.titleView as TextView).text = model.name
                val value = model.value
                val toggleSwitch = binding.switchView as GdnToggleSwitch
                toggleSwitch.setChecked(value)
                toggleSwitch.setOnSwitchListener(LambdaDispatcher(18, model, onChangeListener))
            }
            4 -> {
                val statementHolder = holder as LinearItemHolder
                // The checked state comes from `model.checked`. The click listener is built from
                // the model, this adapter and the binding; the stored `listener` is not read.
                val model = items[position] as AnnouncementAgreementStatementUiModel
                val binding = statementHolder.binding
                (binding.third as TextView).text = model.statement
                val checked = model.checked
                val checkBox = binding.second as CheckBox
                checkBox.isChecked = checked
                checkBox.setOnClickListener(ClickActionListener(model, this, binding, 6))
            }
            else -> {
                val optionHolder = holder as ConstraintItemHolder
                val binding = optionHolder.binding
                // The extra view is hidden on the first row only and shown on every other row, so
                // a recycled holder moved to a later position shows it again.
                if (position == 0) {
                    AppUtils2.hide(binding.extraView as View)
                } else {
                    (binding.extraView as View).visibility = View.VISIBLE
                }
                (binding.textView as TextView).text =
                    (items[position] as AnnouncementSurveyOptionCheckBoxUiModel).text
                // The checked-change listener is built from this adapter and the holder rather
                // than from the row's model.
                val checkedListener = CheckedChangeListener(6, this, optionHolder)
                (binding.inputView as CheckBox).setOnCheckedChangeListener(checkedListener)
            }
        }
    }

    /**
     * Types 0 and 2 remove the click listener set during binding. Types 1 and 3 clear the
     * checked-change listener on the switch's inner toggle. Types 4 and 5 leave their listeners in
     * place until the next bind replaces them.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        when (type) {
            0 -> {
                val debugInfoHolder = holder as DebugInfoViewHolder
                (debugInfoHolder.binding.textView as TextView).setOnClickListener(null)
            }
            1 -> {
                val featureFlagHolder = holder as FeatureFlagViewHolder
                (featureFlagHolder.binding.switchView as GdnToggleSwitch).binding.toggle
                    .setOnCheckedChangeListener(null)
            }
            2 -> {
                val remoteConfigHolder = holder as RemoteConfigViewHolder
                remoteConfigHolder.binding.subtitleText.setOnClickListener(null)
            }
            3 -> {
                val trunkToggleHolder = holder as TrunkToggleViewHolder
                (trunkToggleHolder.binding.switchView as GdnToggleSwitch).binding.toggle
                    .setOnCheckedChangeListener(null)
            }
            else -> return
        }
    }

    /**
     * Returns a fixed, fully qualified adapter class name for each type. Any type outside 0 to 4
     * gets the survey option name.
     */
    override fun getLogName(): String {
        return when (type) {
            0 -> "com.midarix.blibli.mta.garnemex.view.adapter.DebugInfoAdapter"
            1 -> "com.midarix.blibli.mta.garnemex.view.adapter.FeatureFlagAdapter"
            2 -> "com.midarix.blibli.mta.garnemex.view.adapter.RemoteConfigAdapter"
            3 -> "com.midarix.blibli.mta.garnemex.view.adapter.TrunkToggleAdapter"
            4 -> "com.midarix.blibli.mta.base.root.module.announcement.view.adapter.AnnouncementAgreementStatementAdapter"
            else -> "com.midarix.blibli.mta.base.root.module.announcement.view.adapter.AnnouncementSurveyOptionCheckBoxAdapter"
        }
    }

}
