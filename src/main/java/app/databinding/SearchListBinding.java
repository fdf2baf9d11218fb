/*
 * Holds typed references to a selectable, refreshable list screen: a checkbox, a content layout, a
 * list, a refresh layout, a text view and the binding of an embedded search bar. Being abstract,
 * it receives each of these once from a concrete subclass.
 */
package app.databinding;

import android.view.View;

public abstract class SearchListBinding extends androidx.databinding.ViewDataBinding {

		public final android.widget.CheckBox selectCheckBox;
		public final android.widget.LinearLayout contentLayout;
		public final androidx.recyclerview.widget.RecyclerView itemList;
		/**
		 * A nested binding rather than a view; SearchBarListBinding registers it as contained and
		 * runs its pass from its own.
		 */
		public final app.databinding.EditTextBaseBinding searchBarBinding;
		public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
		public final android.widget.TextView emptyText;

	public SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
		, android.widget.CheckBox selectCheckBox
		, android.widget.LinearLayout contentLayout
		, androidx.recyclerview.widget.RecyclerView itemList
		, app.databinding.EditTextBaseBinding searchBarBinding
		, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
		, android.widget.TextView emptyText
		) {
		// Reserves one observable field slot.
		super(bindingComponent, root, 1);
			this.selectCheckBox = selectCheckBox;
			this.contentLayout = contentLayout;
			this.itemList = itemList;
			this.searchBarBinding = searchBarBinding;
			this.refreshLayout = refreshLayout;
			this.emptyText = emptyText;
	}

}
