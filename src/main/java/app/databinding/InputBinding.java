/*
 * Holds typed references to the views of a text input with a character counter: a root
 * ConstraintLayout, the counting edit field, four icons, four linear sections and four text views.
 * Being abstract, it is built by a concrete subclass that supplies each view once; every field is
 * final and never reassigned.
 */
package app.databinding;

import android.view.View;

public abstract class InputBinding extends androidx.databinding.ViewDataBinding {

		public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
		public final com.midarix.blibli.mta.root.core.ui.input.EditTextCharacterCounterCustomView inputField;
		public final android.widget.ImageView clearIcon;
		public final android.widget.ImageView searchIcon;
		public final android.widget.ImageView leftIcon;
		public final android.widget.ImageView rightIcon;
		public final android.widget.LinearLayout actionsLayout;
		public final android.widget.LinearLayout countLayout;
		public final android.widget.LinearLayout hintLayout;
		public final android.widget.LinearLayout footerLayout;
		public final android.widget.TextView titleText;
		public final android.widget.TextView counterText;
		public final android.widget.TextView hintText;
		public final android.widget.TextView errorText;

	/**
	 * Parameter order must match field order exactly: within each group the views share a type, so
	 * swapping two arguments compiles but binds the wrong view to the field.
	 */
	public InputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
		, androidx.constraintlayout.widget.ConstraintLayout rootLayout
		, com.midarix.blibli.mta.root.core.ui.input.EditTextCharacterCounterCustomView inputField
		, android.widget.ImageView clearIcon
		, android.widget.ImageView searchIcon
		, android.widget.ImageView leftIcon
		, android.widget.ImageView rightIcon
		, android.widget.LinearLayout actionsLayout
		, android.widget.LinearLayout countLayout
		, android.widget.LinearLayout hintLayout
		, android.widget.LinearLayout footerLayout
		, android.widget.TextView titleText
		, android.widget.TextView counterText
		, android.widget.TextView hintText
		, android.widget.TextView errorText
		) {
		// Zero observable fields are tracked, so this binding registers no field listeners.
		super(bindingComponent, root, 0);
			this.rootLayout = rootLayout;
			this.inputField = inputField;
			this.clearIcon = clearIcon;
			this.searchIcon = searchIcon;
			this.leftIcon = leftIcon;
			this.rightIcon = rightIcon;
			this.actionsLayout = actionsLayout;
			this.countLayout = countLayout;
			this.hintLayout = hintLayout;
			this.footerLayout = footerLayout;
			this.titleText = titleText;
			this.counterText = counterText;
			this.hintText = hintText;
			this.errorText = errorText;
	}

}
