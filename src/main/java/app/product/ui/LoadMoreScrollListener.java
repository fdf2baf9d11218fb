/*
 * Adapts three screens to the paging hooks of FeatureFlagChecker: kind 0 is a pickup point picker,
 * kind 1 a photo gallery, and any other kind the closed return survey sheet. Each hook casts
 * target to the screen type that kind selects, so the kind given must match the object. The layout
 * manager goes to the base class. The four overrides report the screen's loading state and item
 * total and start the next page.
 */
package app.product.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.scroll.FeatureFlagChecker;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity;
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity;

import app.ui3.ClosedReturnSurveyBottomSheet;
import directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel;

public final class LoadMoreScrollListener extends FeatureFlagChecker {
    public final int kind;
    public final Object target;

    /**
     * General constructor. target must be a MultiPickupPointSelectionActivity for kind 0, or a
     * ClosedReturnSurveyBottomSheet for kinds other than 0 and 1.
     */
    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, Object obj, int i) {
        super(linearLayoutManager);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Gallery constructor; it fixes kind at 1 and takes a grid layout manager.
     */
    public LoadMoreScrollListener(InstagramGalleryActivity instagramGalleryActivity, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.kind = 1;
        this.target = instagramGalleryActivity;
    }

    @Override
    public final boolean isLoading() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    int i = MultiPickupPointSelectionActivity.$stable;
                    return ((MultiPickupPointSelectionActivity) obj).isLoading();
                }
            case 1:
                {
                    int i = InstagramGalleryActivity.$stable;
                    return ((InstagramGalleryActivity) obj).getLoadingDialogShowing();
                }
            default:
                return ((ClosedReturnSurveyBottomSheet) obj).getLoadingDialogShown();
        }
    }

    @Override
    public final void loadMore() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    int i = MultiPickupPointSelectionActivity.$stable;
                    MultiPickupPointSelectionActivity activity = (MultiPickupPointSelectionActivity) obj;
                    // The view model pages with the keyword the activity last set, as the activity's own list end does.
                    activity.getViewModel().fetchPickupPoints(false, false);
                    return;
                }
            case 1:
                {
                    int i = InstagramGalleryActivity.$stable;
                    InstagramGalleryActivity activity = (InstagramGalleryActivity) obj;
                    // The loading flag is set before the request, so isLoading already returns
                    // true while the next page is requested.
                    activity.setLoadingDialogShowing(true);
                    activity.setDisplayMode(ErrorDisplayMode.LOAD_MORE);
                    activity.getViewModel().loadNextPage();
                    return;
                }
            default:
                {
                    ClosedReturnSurveyBottomSheet closedReturnSurveyBottomSheet = (ClosedReturnSurveyBottomSheet) obj;
                    closedReturnSurveyBottomSheet.setLoadingDialogShown(true);
                    closedReturnSurveyBottomSheet.setLoadingType(ErrorDisplayMode.LOAD_MORE);
                    ClosedReturnSurveyBottomSheetViewModel viewModel = closedReturnSurveyBottomSheet.getViewModel();
                    // Asks for the page after the one the model holds, tagged "loadMore". For
                    // example, current page 2 requests page 3.
                    viewModel.loadClosedReturns(viewModel.getClosedReturnModel().getCurrentPage() + 1, "loadMore");
                    return;
                }
        }
    }

    @Override
    public final long getTotalItemCount() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    int i = MultiPickupPointSelectionActivity.$stable;
                    // This kind reports the view model's page size as the total, not a count of
                    // loaded items.
                    return ((MultiPickupPointSelectionActivity) obj).getViewModel().pageSize;
                }
            case 1:
                // The gallery reports no total; its paging relies on canLoadMore instead.
                return 0L;
            default:
                ClosedReturnSurveyBottomSheet closedReturnSurveyBottomSheet = (ClosedReturnSurveyBottomSheet) obj;
                return closedReturnSurveyBottomSheet.getViewModel().getClosedReturnModel().getTotalRecords();
        }
    }

    @Override
    public boolean canLoadMore() {
        switch (this.kind) {
            case 1:
                {
                    int i = InstagramGalleryActivity.$stable;
                    // Only the gallery overrides this, using the view model's next-page flag.
                    // Other kinds keep the base rule.
                    return ((InstagramGalleryActivity) this.target).getViewModel().getHasNextPage();
                }
            default:
                return super.canLoadMore();
        }
    }
}
