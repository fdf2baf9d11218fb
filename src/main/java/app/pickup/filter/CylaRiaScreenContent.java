/*
 * Keeps every argument of one CylaRiaComposables.CylaRiaList call so Compose can repeat it on
 * restart. The generic invoke casts its two arguments and calls the typed invoke, which recomputes
 * the three flag words and passes the stored values on in constructor order. Fields are set once
 * and never change, so each restart redraws with the values from the original call.
 */
package app.pickup.filter;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.onboarding3.CoachMarkHost;

import app.campaign.DispatchingAdapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Compose restart lambda that redraws CylaRiaList with every captured argument and all three
 * change-flag words.
 */
public final class CylaRiaScreenContent implements Function2
{
		/**
		 * Chooses the branch in the generic invoke; both branches make the same call, so it does
		 * not change the result.
		 */
		public final int changed;

		public final Modifier modifier;

		public final String chatId;

		public final List options;

		public final String label;

		public final boolean enabled;

		public final boolean visible;

		public final boolean selected;

		public final boolean expanded;

		public final Function0 onClick;

		public final boolean showBadge;

		public final Function0 onLongClick;

		public final Function1 onSearch;

		public final Function0 onRetry;

		public final Function0 onDismiss;

		public final boolean loading;

		public final Function0 onMore;

		public final Function1 onRefresh;

		public final Function0 onSend;

		public final Function1 onEdit;

		public final Function1 onDelete;

		public final Function0 onCopy;

		public final boolean hasFooter;

		public final Function0 onFooterClick;

		public final Function1 onNavigate;

		public final CoachMarkHost settings;

		public final DispatchingAdapter theme;

		/**
		 * Flags for the first block of parameters; invoke sets its lowest bit before
		 * updateChangedFlags.
		 */
		public final int changedFlags;

		/**
		 * Second flag word, passed through updateChangedFlags without change.
		 */
		public final int changed1;

		/**
		 * Third flag word, handled the same way as changed1.
		 */
		public final int changed2;

		/**
		 * The last parameter, changed, is the branch selector and is separate from the three flag
		 * words that come before it.
		 */
		public CylaRiaScreenContent(final Modifier modifier, final String chatId, final List options,
									   final String label, final boolean enabled, final boolean visible,
									   final boolean selected, final boolean expanded, final Function0 onClick,
									   final boolean showBadge, final Function0 onLongClick, final Function1 onSearch,
									   final Function0 onRetry, final Function0 onDismiss, final boolean loading,
									   final Function0 onMore, final Function1 onRefresh, final Function0 onSend,
									   final Function1 onEdit, final Function1 onDelete, final Function0 onCopy,
									   final boolean hasFooter, final Function0 onFooterClick, final Function1 onNavigate,
									   final CoachMarkHost settings, final DispatchingAdapter theme,
									   final int changedFlags, final int changed1, final int changed2,
									   final int changed)
		{
			this.changed = changed;
			this.modifier = modifier;
			this.chatId = chatId;
			this.options = options;
			this.label = label;
			this.enabled = enabled;
			this.visible = visible;
			this.selected = selected;
			this.expanded = expanded;
			this.onClick = onClick;
			this.showBadge = showBadge;
			this.onLongClick = onLongClick;
			this.onSearch = onSearch;
			this.onRetry = onRetry;
			this.onDismiss = onDismiss;
			this.loading = loading;
			this.onMore = onMore;
			this.onRefresh = onRefresh;
			this.onSend = onSend;
			this.onEdit = onEdit;
			this.onDelete = onDelete;
			this.onCopy = onCopy;
			this.hasFooter = hasFooter;
			this.onFooterClick = onFooterClick;
			this.onNavigate = onNavigate;
			this.settings = settings;
			this.theme = theme;
			this.changedFlags = changedFlags;
			this.changed1 = changed1;
			this.changed2 = changed2;
		}

	@Override
	public final Object invoke(final Object obj1, final Object obj2)
	{
			switch(changed) {
				case 0:
					// Throws ClassCastException if the arguments are not a Composer and an
					// Integer; the unboxed int is handed on but not used.
					return this.invoke(((Composer) obj1), ((Integer) obj2).intValue());
				default:
					return this.invoke(((Composer) obj1), ((Integer) obj2).intValue());
			}
		}

		/**
		 * The int argument is ignored; all flags come from the stored fields.
		 */
		public final Object invoke(final Composer composer, final int i)
		{
			// For example, changedFlags 4 becomes 5 before updateChangedFlags.
			final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
			final int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
			final int i4 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
			final CoachMarkHost settings = this.settings;
			final DispatchingAdapter theme = this.theme;
			// Argument order must match CylaRiaList's parameters exactly; swapping neighbouring
			// values of the same type, such as the many Function0 callbacks, still compiles but
			// wires the wrong callback.
			CylaRiaComposables.CylaRiaList(this.modifier, this.chatId, this.options, this.label, this.enabled, this.visible, this.selected, this.expanded, this.onClick, this.showBadge, this.onLongClick, this.onSearch, this.onRetry, this.onDismiss, this.loading, this.onMore, this.onRefresh, this.onSend, this.onEdit, this.onDelete, this.onCopy, this.hasFooter, this.onFooterClick, this.onNavigate, settings, theme, composer, i2, i3, i4);
			return Unit.INSTANCE;
		}
}
