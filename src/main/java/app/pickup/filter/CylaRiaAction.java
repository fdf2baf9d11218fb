/*
 * Runs one of seven CylaRiaListViewModel actions chosen by kind: track whether the list interactor
 * is enabled, start refreshing through SetRefreshingCoroutine, report whether chatStatusStore
 * lacks the "markAsUnreadTutorial" key, read the broadcast config, build a
 * RecreateWebViewCoroutine, refresh on resume, or handle a MarkAsUnreadResult with both flags
 * false. Kinds 0, 1, 5 and the default return Unit; the others return their computed value.
 */
package app.pickup.filter;

import androidx.lifecycle.ViewModelKt;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.BroadcastConfig;
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate;
import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult;

import app.remoteconfig.ConfigSection;

import app.config2.CylaRiaConfig;

import kotlin.reflect.KProperty;

import app.webview.RecreateWebViewCoroutine;

import app.cylaria.viewmodel.CylaRiaListViewModel;
import app.cylaria.viewmodel.SetRefreshingCoroutine;

import app.util4.AppUtils2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CylaRiaAction implements Function0
{
		public final int kind;

		public final CylaRiaListViewModel viewModel;

		public CylaRiaAction(final CylaRiaListViewModel cylaRiaListViewModel, final int kind)
		{
			this.kind = kind;
			this.viewModel = cylaRiaListViewModel;
		}

	@Override
	public final Object invoke()
	{
			switch(this.kind)
			{
				case 0:
					CylaRiaListViewModel viewModel = this.viewModel;
					final boolean f = viewModel.listInteractor.isEnabled();
					viewModel.screenTracker.track(f);
					return Unit.INSTANCE;
				case 1:
					viewModel = this.viewModel;
					viewModel.getClass();
					// Hands a SetRefreshingCoroutine created with true to AppUtils2.async on the
					// view model's scope; this branch does not wait for it.
					AppUtils2.async(ViewModelKt.getViewModelScope(viewModel), null, null, null, new SetRefreshingCoroutine(viewModel, true, null), 15);
					return Unit.INSTANCE;
				case 2:
					viewModel = this.viewModel;
					// True while the key is absent, false once it is stored.
					return !viewModel.chatStatusStore.contains("markAsUnreadTutorial");
				case 3:
					viewModel = this.viewModel;
							final ConfigSection configSource = viewModel.configSource;
					final CylaRiaConfig preferences = (CylaRiaConfig) configSource.preferences;
					preferences.getClass();
					final KProperty[] properties = CylaRiaConfig.properties;
					final KProperty property = properties[0];
					final StringDelegate broadcast = preferences.broadcast;
					final String value = broadcast.getValue(preferences, property);
					BroadcastConfig config;
					// An empty stored string or the literal text "null" yields the default config
					// instead of being parsed.
					if(value.length() > 0 && !value.equals("null"))
					{
						// The delegate is read a second time here; this is the string handed to
						// gson.
						final String stringFromConfig = broadcast.getValue(preferences, properties[0]);
						Object fromJson = new BroadcastConfig(false, null, 3, null);
						// If gson throws, fromJson still holds the default built just above, so
						// the cast below sees a valid config.
						try {
							fromJson = configSource.gson.fromJson(stringFromConfig, BroadcastConfig.class);
						} catch (Exception e) {
							// an unparsable value keeps the default config
						}
						config = (BroadcastConfig) fromJson;
					}else{
						config = new BroadcastConfig(false, null, 3, null);
					}
					return config;
				case 4:
					final CylaRiaListViewModel cylaRiaListViewModel2 = this.viewModel;
					// The coroutine object is returned without being started here.
					final RecreateWebViewCoroutine creator = new RecreateWebViewCoroutine(cylaRiaListViewModel2);
					return creator;
				case 5:
					this.viewModel.refreshOnResume();
					return Unit.INSTANCE;
				// Covers kind 6 and any other value not listed above.
				default:
					viewModel = this.viewModel;
							final MarkAsUnreadResult markAsUnreadResult = new MarkAsUnreadResult(false, false);
					CylaRiaListViewModel.handleMarkAsUnread(viewModel, markAsUnreadResult);
					return Unit.INSTANCE;
			}

		}
}
