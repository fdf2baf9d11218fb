package app.data;

/**
 * Error code of a failed shared-module task: the code of the module that failed and the code of the
 * kind of failure within it (e.g. module "002", failure "003").
 */
public class DataSourceFactory {
    public final String moduleCode;
    public final String code;

    public DataSourceFactory(String moduleCode, String code) {
        this.moduleCode = moduleCode;
        this.code = code;
    }
}
