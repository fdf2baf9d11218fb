/*
 * Holds the state of one fragment scope: the fragment, the app component and a second component
 * named scope. It implements many feature injector and entry point interfaces, so one instance can
 * be passed wherever any of those interfaces is expected. All three fields are final and are set
 * only in the constructor.
 */
package app.factory2;

import androidx.fragment.app.Fragment;
import catalog.CatalogDetailInjector;
import catalog.CatalogListInjector;
import chat.ChatInjector;
import com.midarix.blibli.mta.returns.view.list.FragmentComponentEntryPoint;
import dashboard.DashboardInjector;
import entrypoints.GeneratedComponentEntryPoint;
import finance.FinanceInjector;
import fragmentsupport.FragmentInjectorEntryPoint;
import inbox.InboxDetailInjector;
import inbox.InboxFilterInjector;
import inbox.InboxListInjector;
import inbox.InboxSearchInjector;
import injectors.IndexedMembersInjector;
import more.MoreMenuInjector;
import more.MoreSectionInjector;
import orders.OrderDetailInjector;
import orders.OrderFilterInjector;
import orders.OrderListInjector;
import product.ProductInjector;

public final class FragmentScopedComponent implements CatalogListInjector, CatalogDetailInjector,
    ChatInjector, DashboardInjector, OrderListInjector, OrderDetailInjector, OrderFilterInjector,
    ProductInjector, FragmentComponentEntryPoint, MoreMenuInjector, MoreSectionInjector,
    FinanceInjector, InboxListInjector, InboxDetailInjector, InboxFilterInjector,
    InboxSearchInjector, GeneratedComponentEntryPoint, FragmentInjectorEntryPoint,
    app.ui3.DismissibleDialogOwner, app.ui3.ComponentHandle,
    dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * The fragment this component was created for.
   */
  public final Fragment fragment;

  public final AppComponent appGraph;

  public final AppComponent2 scope;

  /**
   * Fields are assigned directly with no null checks, so a null fragment or component is stored as
   * given.
   */
  public FragmentScopedComponent(final AppComponent appComponent, final AppComponent2 scope,
      final IndexedMembersInjector indexedInjector, final Fragment fragment) {
    this.appGraph = appComponent;
    this.scope = scope;
    this.fragment = fragment;
  }
}
