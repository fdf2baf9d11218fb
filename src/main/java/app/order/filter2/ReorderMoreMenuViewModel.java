package app.order.filter2;

import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import moremenu.MoreMenuLocalSource;
import app.productform.ProductFormBinding;

import java.util.ArrayList;
import java.util.Collection;

import app.util4.AppUtils2Kt;
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.midarix.blibli.mta.lib.model.request.moremenu.MoreMenuRequest;
import com.midarix.blibli.mta.lib.model.request.moremenu.MoreMenuSequenceRequest;

/**
 * Holds screen state as LiveData fields that the view observes; the constructor only stores the
 * two collaborators and starts no work.
 */
public final class ReorderMoreMenuViewModel extends BaseViewModel {

  public final ProductFormBinding reorderRepository;
  public final MoreMenuLocalSource dataSource;

  public final MutableLiveData isLoading = new MutableLiveData();

  public final MutableLiveData errorMessage = new MutableLiveData();

  /**
   * Unlike the LiveData fields this list is reassignable and not observable, so changes to it
   * never notify the view.
   */
  public ArrayList reorderItems = new ArrayList();

  public final MutableLiveData successState = new MutableLiveData();

  public final MutableLiveData menuItems = new MutableLiveData();

  public final MutableLiveData navigateBack = new MutableLiveData();

  public ReorderMoreMenuViewModel(ProductFormBinding reorderRepository, MoreMenuLocalSource dataSource) {
    this.reorderRepository = reorderRepository;
    this.dataSource = dataSource;
  }

  /**
   * Saves the arranged order (the screen's done action): each item's position in reorderItems
   * becomes its sequence number, as the save handler in ReorderCallbackLambda builds it, and
   * SuccessObserver posts the result to successState.
   */
  public final void addMenu() {
    ArrayList<MoreMenuRequest> sequence = new ArrayList<>();
    for (int index = 0; index < reorderItems.size(); index++) {
      sequence.add(new MoreMenuRequest(((MoreMenuItem) reorderItems.get(index)).getPermissionCode(), index));
    }
    SuccessObserver observer = new SuccessObserver(this);
    AppUtils2Kt.withLoading(
        dataSource.getMoreMenuApi().updateMoreMenuSequence(new MoreMenuSequenceRequest(sequence)),
        this, ErrorDisplayMode.DIALOG).subscribe(observer);
    addDisposable(observer);
  }

  /**
   * The zipped menu load's result (the pair of all menus and the user's order), as ReorderMoreMenuActivity subscribes
   * it: FilterCallback kind 0 stores both lists and whether they differ.
   */
  public final void filterMenu(Object menus) {
    new FilterCallback(this, 0).invoke(menus);
  }

  /**
   * The all-menu button: puts back the default menu order (getMoreMenu(true), the remote-config list), as the
   * screen's reset handler in ReorderActionLambda does: the list empties while the request runs, then shows the
   * defaults, or the current order again if the request fails.
   */
  public final void onAllMenuClick() {
    isLoading.setValue(new ArrayList());
    addDisposable(AppUtils2Kt.withLoading(reorderRepository.getMoreMenu(true), this, ErrorDisplayMode.DIALOG)
        .subscribe(items -> {
          reorderItems = new ArrayList((Collection) items);
          isLoading.setValue(items);
        }, throwable -> isLoading.setValue(reorderItems)));
  }

  /** The add-menu button: saves the arranged order, as {@link #addMenu()}. */
  public final void onAddMenuClick() {
    addMenu();
  }

  /** The menu repository, under the name ReorderMoreMenuActivity reads it by (viewModel.moreMenuRepository). */
  public final ProductFormBinding getMoreMenuRepository() {
    return reorderRepository;
  }

  /** The menu load's failure, as the activity subscribes it: FilterCallback kind 1 (showError). */
  public final void showApiError(Throwable throwable) {
    new FilterCallback(this, 1).invoke(throwable);
  }

  @Override
  public final String getViewModelName() {
    return "com.midarix.blibli.mta.moremenu.viewmodel.ReorderMoreMenuViewModel";
  }
}
