/*
 * Shows a list of broadcast message choices built from a JSON payload passed in the fragment
 * arguments under "JSON_ARGUMENT". createContentView inflates the container binding. onViewCreated
 * then parses the JSON with _gson into a ReviewReminderBroadcastMessagePayloadModel and, for each
 * item, appends a row to secondaryRoot with a title, a message, an optional image and a throttled
 * click action. A missing argument, a missing key or a parse exception leaves no payload, so no
 * rows are added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.rentatro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.binding3.DualLayoutBinding
import app.binding4.NotificationActivityBinding
import app.startup2.ImageLoader
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.model.ReviewReminderBroadcastItemPayloadModel
import com.midarix.blibli.mta.lib.model.ReviewReminderBroadcastMessagePayloadModel
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import com.google.gson.Gson
import com.midarix.blibli.mta.R

class ChooseBroadcastMessageSheet : BaseDialogFragment() {

    lateinit var binding: DualLayoutBinding

    var _payloadModel: ReviewReminderBroadcastMessagePayloadModel? =
        null


    /**
     * Must be assigned before onViewCreated, since parsing reads it.
     */
    lateinit var _gson: Gson

    override fun createContentView(): View {
        binding = DualLayoutBinding.inflateAlternate(layoutInflater)
        return binding.root
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.cylaria.view.ChooseBroadcastMessageBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Evaluates to null unless the arguments hold a JSON string that Gson parses without
        // throwing.
        _payloadModel =
            if (arguments != null) {
                val jsonStr = arguments?.getString("JSON_ARGUMENT")
                if (jsonStr != null) {
                    try {
                        _gson.fromJson(jsonStr,
                            ReviewReminderTypeToken().type);
                    }catch (e: java.lang.Exception){
                        null
                    }

                }else {
                    null
                }
            } else {
                null
            }
        // Rows need the activity's resources for their margin, so nothing is added while the
        // fragment has no activity.
        activity?.let { activity ->
            val payloadModel = _payloadModel
            if(payloadModel != null) {
                val items = payloadModel.items
                if(items != null) {
                    for(i in 0 until items.size){
                        val dualTextButtonBinding : NotificationActivityBinding =
                            NotificationActivityBinding.inflate(layoutInflater)
                        // Each row spans the container width and gets a top margin. getDimension
                        // returns pixels as a float, which toInt truncates, so 15.75 becomes 15.
                        dualTextButtonBinding.root.layoutParams =
                            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    topMargin = activity.resources.getDimension(R.dimen.size_15dp).toInt()
                                }
                        val view: ReviewReminderBroadcastItemPayloadModel? =
                            payloadModel?.items?.let {
                                payloadModel.let { _ ->
                                    it.getOrNull(i)
                                }
                            }

                            // getOrNull yields null for an index past the end. A null item leaves
                            // its row without text, image or click handler, but the row is still
                            // added below.
                            if (view != null) {
                                // Clicks go through onThrottledClick with a 1000 ms window, and
                                // the item is the action's payload.
                                AppUtils2.onThrottledClick(
                                    dualTextButtonBinding.clItem,
                                    1000L,
                                    ReturnListClickAction(10, this, view)
                                )
                                // A null title or message is shown as empty text rather than left
                                // at the layout default.
                                val title  = view.title ?: "";
                                dualTextButtonBinding.tvTitle.setText(title)
                                val message = view.message ?: "";
                                dualTextButtonBinding.tvMessage.setText(message)
                                val imageUrl = view.imageUrl ;
                                // Without an imageUrl, no load starts and ivImage keeps whatever
                                // the layout gives it.
                                if(imageUrl != null) {
                                    ImageLoader.loadUrl(dualTextButtonBinding.ivImage, imageUrl, null)
                                }



                            }



                            binding!!.secondaryRoot.addView(dualTextButtonBinding.root)
                    }
                }

            }

        }




    }


}
