/*
 * View holder for a logistic list row whose item view is itself a Blue3Checkbox. The constructor
 * casts the view and wraps it in a CampaignRepository binding, so any other view type fails with
 * ClassCastException.
 */
package app.product.variant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import campaign.rtt.CampaignRepository;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;

public final class CheckboxHolder extends RecyclerView.ViewHolder {
   public final LogisticAdapter owner;
   public final CampaignRepository binding;

   public CheckboxHolder(LogisticAdapter owner, View itemView) {
      super(itemView);
      this.owner = owner;
      Blue3Checkbox checkbox = (Blue3Checkbox)itemView;
      this.binding = new CampaignRepository(13, checkbox, checkbox);
   }
}
