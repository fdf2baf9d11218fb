/*
 * Supplies default values on demand: one Function0 class serves many call sites, and the id given
 * at construction picks which value invoke returns. Ids 0 to 28 each have a branch, and any other
 * id falls through to the default. Mutable results such as lists, sets, LiveData and UI models are
 * built anew on every call, so callers never share them. The string, Boolean.FALSE and
 * EmptyList.INSTANCE branches hand back shared immutable values.
 */
package app.product.defaults;

import app.producthistory2.ProductHistoryItem;
import androidx.lifecycle.MutableLiveData;

import app.logging3.Logger2;

import com.midarix.blibli.mta.lib.model.collection.TreeNode;
import com.midarix.blibli.mta.lib.model.response.product.YoutubeUrlValidResponse;
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinOptionDraftResponse;
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinQuestionDraftResponse;
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity;
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel;
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel;
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel;
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel;
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel;
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;




import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultValueFactory implements Function0 {
    /**
     * Fixed at construction, so one instance always yields the same kind of value; for example, id
     * 8 always yields Boolean.FALSE.
     */
    public final int id;

    public DefaultValueFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The branch is chosen by id alone. With id 3, two invoke calls return two separate empty
        // ArrayLists, so adding to one leaves the other empty.
        switch (this.id) {
            case 0:
                return "guest";
            case 1:
                return "Contact Us Section";
            case 2:
                return new Logger2("com.midarix.blibli.mta.base.root.core.session.usecase.impl.UpdateSessionUseCaseImpl");
            case 3:
                return new ArrayList();
            case 4:
                return new LinkedHashSet();
            case 5:
                return new Logger2("com.midarix.blibli.mta.base.util.DownloadUtils");
            case 6:
                return new Logger2("com.midarix.blibli.mta.base.util.ImageCompressor");
            case 7:
                return new NortaLinQuestionDraftResponse();
            case 8:
                return Boolean.FALSE;
            case 9:
                return new NortaLinOptionDraftResponse();
            case 10:
                // Builds a fresh Compose state holder that starts at false. The structural
                // equality policy means that assigning a value equal to the current one is not
                // treated as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                int defaultState = ProductHistoryActivity.DEFAULT_STATE;
                // Only the header text is set here; the other fields keep whatever the no-argument
                // constructor gives them.
                ProductHistoryItem item = new ProductHistoryItem();
                item.setHeaderText("");
                return item;
            case 12:
                return new YoutubeUrlValidResponse();
            case 13:
                // Unlike the ArrayList branches, this returns one shared empty list that Kotlin
                // exposes as read-only, so it suits callers that only read.
                return EmptyList.INSTANCE;
            case 14:
                // Cases 14 and 20 differ in the seventh argument: case 20 passes true for it, the
                // other fields keep their defaults.
                return new PickupPointUiModel();
            case 15:
                return new ArrayList();
            case 16:
                return new AddEditProductUiModel();
            case 17:
                // Cases 17 and 18 each return a new MutableLiveData with no value set yet, so
                // observers see nothing until a value is set or posted.
                return new MutableLiveData();
            case 18:
                return new MutableLiveData();
            case 19:
                return new ProductShippingTypeUiModel();
            case 20:
                return new PickupPointUiModel("", "", "", "", "", false, true, true, false, false);
            case 21:
                // Identical to the default branch.
                return new ProductItemPickupPoint();
            case 22:
                return new MultiPickupPointFlagUiModel();
            case 23:
                return new DefiningAttributeOptionUiModel("", "", "", "", false, false, false);
            case 24:
                return new TreeNode(new CategoryOptionUiModel(" ", "", "", "", 0, "", 0));
            case 25:
                // Cases 25 and 26 build the same all-default image model.
                return new ProductImageUiModel();
            case 26:
                return new ProductImageUiModel();
            case 27:
                return new ArrayList();
            case 28:
                return new ArrayList();
            // Reached for any id other than 0 to 28, including negative ones.
            default:
                return new ProductItemPickupPoint();
        }
    }
}
