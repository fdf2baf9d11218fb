/*
 * Callback that asks the owner's requester to run checkAndRequest, if the owner has one. The
 * requester is read from owner.request on each invoke, so one set later is picked up. Both switch
 * branches do the same work, so kind does not change the outcome, which is always Unit.INSTANCE.
 */
package app.action;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
    public final PermissionRequester owner;

    public ReleaseAction(PermissionRequester owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PermissionRequester host = owner;
                teldavan.PermissionRequester request = host.request;
                if (request != null) {
                    request.checkAndRequest();
                }
                return Unit.INSTANCE;
            }
            default: {
                PermissionRequester host = owner;
                teldavan.PermissionRequester request = host.request;
                if (request != null) {
                    request.checkAndRequest();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
