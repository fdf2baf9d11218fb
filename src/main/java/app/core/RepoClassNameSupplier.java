/*
 * Reports one of three repository implementation class names to the LoggingComponent base, chosen
 * by the kind given at construction. The base is built with 3 every time.
 */
package app.core;

import analytics.LoggingComponent;

public final class RepoClassNameSupplier extends LoggingComponent {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public RepoClassNameSupplier(int i, Object primary, Object secondary) {
        super(3);
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public String getClassName() {
        // Kind 0 gives the business-partner repository name and 1 the pop-up repository name. Any
        // other kind, negatives included, gives the user repository name.
        switch (kind){
            case 0:
                return "com.midarix.blibli.mta.base.root.core.repository.impl.BusinessPartnerRepoImpl";
            case 1:
                return "com.midarix.blibli.mta.base.root.core.repository.impl.PopUpRepositoryImpl";
            default:
                return "com.midarix.blibli.mta.base.root.core.repository.impl.UserRepoImpl";
        }
    }
}
