package app.action;

import xt.A_2;

import Kt.a_2;

/**
 * The kind value does not change behaviour, because both branches request permission.
 */
public final class ReleaseAction implements a_2 {
    public final PermissionRequestHost owner;

    public ReleaseAction(PermissionRequestHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PermissionRequestHost host = owner;
                teldavan.PermissionRequester request = host.request;
                // A null request skips the call, and the action still returns normally.
                if (request != null) {
                    request.checkAndRequest();
                }
                return A_2.a;
            }
            default: {
                PermissionRequestHost host = owner;
                teldavan.PermissionRequester request = host.request;
                if (request != null) {
                    request.checkAndRequest();
                }
                return A_2.a;
            }
        }
    }
}
