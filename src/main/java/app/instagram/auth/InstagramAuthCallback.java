/*
 * Observer for the access-token request made by InstagramAuthViewModel. A failure goes to the view
 * model's handleError, which reports false on authorized. A success stores the username on the
 * view model and reports whether the response carried one.
 */
package app.instagram.auth;

import app.network.InstagramResponseObserver;

import com.midarix.blibli.mta.lib.model.ExternalErrorModel;
import com.midarix.blibli.mta.lib.model.response.instagram.UserResponse;

import java.util.TreeMap;

public final class InstagramAuthCallback extends InstagramResponseObserver {
    public final InstagramAuthViewModel viewModel;

    public InstagramAuthCallback(InstagramAuthViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(ExternalErrorModel errorModel, TreeMap map) {
        viewModel.handleError(errorModel);
    }

    @Override
    public final void onSuccess(Object responseBody, TreeMap bodyMap) {
        String name = null;
        UserResponse response = (UserResponse) responseBody;
        InstagramAuthViewModel viewModel = this.viewModel;

        if (response != null) {
            name = response.getUsername();
        }
        if (name == null) {
            // A missing response or a missing name is stored as an empty string, so username is
            // not left null after a success.
            name = "";
        }
        viewModel.username = name;

        // authorized only when the response carries a username
        name = null;
        if (response != null) {
            name = response.getUsername();
        }
        viewModel.authorized.setValue(name == null ? false : true);
    }
}
