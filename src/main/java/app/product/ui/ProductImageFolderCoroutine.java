/*
 * Coroutine body for the add or edit product screen that first deletes the compressed images kept
 * in the current product image folder. If the form came from a draft or is marked draft restored,
 * it then clears that mark and starts a background load of the saved draft for the current product
 * code. Deletion happens on every run, while the draft load happens only when one of the two flags
 * is set.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.logging3.Logger2;
import kotlin.Unit;
import app.product.creation.AddEditProductViewModel;
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.startup2.ImageCompressor;
import app.util4.AppUtils2;

public final class ProductImageFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEditProductActivity $activity;

    public ProductImageFolderCoroutine(AddEditProductActivity activity, Continuation $completion) {
        super(2, $completion);
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ProductImageFolderCoroutine(this.$activity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProductImageFolderCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held in $result when it is a failure.
        ResultKt.throwOnFailure($result);
        Logger2 logger = ImageCompressor.INSTANCE.getLogger();
        int initialValue = AddEditProductActivity.INITIAL_VALUE;
        // The folder comes from the current value of the form state, which must be a
        // MutableStateFlow holding an AddEditProductUiModel, or the casts throw.
        ImageCompressor.INSTANCE.deleteCompressedImages(((AddEditProductUiModel) ((MutableStateFlow) this.$activity.getViewModel().observeAddEditProduct()).getValue()).getProductImageFolder());
        if (this.$activity.isLoadedFromDraft() || this.$activity.isDraftRestored()) {
            // Clearing the restored flag first stops a later run from loading again, unless
            // isLoadedFromDraft still reports true.
            this.$activity.setDraftRestored(false);
            AddEditProductViewModel viewModel = this.$activity.getViewModel();
            // The code is read once, before launching, and captured by the lambda, so later edits
            // to the model do not change which draft is loaded.
            String productCode = viewModel.getAddEditProductModel().getAddEditProductUiModel().getProductCode();
            // The draft of that product, where one is saved, is loaded into the form (LoadProductCoroutine, declared
            // nowhere, is the form's own load with the draft flag: AddEditProductViewModel.loadProduct, whose loader reads
            // drafts and fails without one). It runs on the view model's scope with the IO dispatcher, so it outlives
            // this lambda and is cancelled with the view model.
            AddEditProductDTO draftDto = new AddEditProductDTO(false, false, "", productCode, false, "", true, false, false, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcherProvider().io(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                // When no draft is stored for the code, the launched job ends without loading
                // anything.
                if (viewModel.getCategoryRepository().loadProductDraft(productCode) != null) viewModel.loadProduct(draftDto);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
