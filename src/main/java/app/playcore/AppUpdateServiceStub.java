/*
 * Abstract service-side base for AppUpdateService implementations, built on BaseBinder with
 * argument 0.
 */
package app.playcore;

public abstract class AppUpdateServiceStub extends BaseBinder implements AppUpdateService {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    protected AppUpdateServiceStub() {
        super(0);
    }
}
