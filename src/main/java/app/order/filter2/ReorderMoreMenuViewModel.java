package app.order.filter2;

import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import moremenu.MoreMenuLocalSource;
import app.productform.ProductFormBinding;

import java.util.ArrayList;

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

  @Override
  public final String getViewModelName() {
    return "com.midarix.blibli.mta.moremenu.viewmodel.ReorderMoreMenuViewModel";
  }
}
