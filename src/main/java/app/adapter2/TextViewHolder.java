/*
 * Keeps a list row's view and the PromoDayAdapter that created it, binding the row's one TextView
 * as both views of a TwoTextBinding.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

import app.ui.binding3.TwoTextBinding;

public final class TextViewHolder extends BaseViewHolder
{
	public final TwoTextBinding textBinding;
	public final PromoDayAdapter listener;

	public TextViewHolder(final PromoDayAdapter listener, final View itemView)
	{
		super(itemView);
		this.listener = listener;
		// The cast requires itemView to be a TextView; any other view throws ClassCastException
		// here.
		final TextView textView = (TextView) itemView;
		textBinding = new TwoTextBinding(textView, textView, 1);
	}
}
