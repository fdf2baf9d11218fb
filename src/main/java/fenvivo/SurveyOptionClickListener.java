/*
 * Click listener for survey option rows whose owner and option fields hold different types per
 * variant. Variants 0 and 1 come from the adapter constructor and hand the position and holder to
 * FeedbackOptionAdapter.selectHolder. The holder constructor fixes variant 2, which flips the
 * option's checked flag and passes it to bindChecked.
 */
package fenvivo;

import android.view.View;

import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoOptionsUiModel;

public final class SurveyOptionClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final int variant;
    public final Object option;
    public final Object owner;
    public final int position;

    public SurveyOptionClickListener(FeedbackViewHolder feedbackViewHolder, SellerFenviVoOptionsUiModel sellerFenviVoOptionsUiModel, int i) {
        this.variant = 2;
        this.owner = feedbackViewHolder;
        this.option = sellerFenviVoOptionsUiModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Object obj = this.owner;
                FeedbackOptionAdapter.selectHolder((FeedbackOptionAdapter) obj, this.position, (FeedbackViewHolder) this.option);
                return;
            case 1:
                Object obj2 = this.owner;
                FeedbackOptionAdapter.selectHolder((FeedbackOptionAdapter) obj2, this.position, (FeedbackViewHolder) this.option);
                return;
            default:
                Object obj3 = this.option;
                // The new state is the negation of the model's current value; for example, a
                // checked option yields bindChecked(position, false). The model itself is not
                // written here.
                boolean z = !((SellerFenviVoOptionsUiModel) obj3).getChecked();
                ((FeedbackViewHolder) this.owner).bindChecked(this.position, z);
                return;
        }
    }

    public SurveyOptionClickListener(FeedbackOptionAdapter feedbackOptionAdapter, int i, FeedbackViewHolder feedbackViewHolder, int i2) {
        // Only 0 and 1 fit what this constructor stores; any other value sends a click to the
        // default branch, which casts option to the ui model.
        this.variant = i2;
        this.owner = feedbackOptionAdapter;
        this.position = i;
        this.option = feedbackViewHolder;
    }
}
