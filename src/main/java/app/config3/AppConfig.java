/*
 * Per-environment settings, each a StringMap keyed by environment name and built once in the
 * static initializer. Every map that is filled holds a single "production" entry, which matches
 * the one name in environments. A reader picks a field and gets its value for an environment name.
 * A name with no entry gives null, as with any HashMap.
 */
package app.config3;

public abstract class AppConfig {

    public static final StringMap encodedValue;
    public static final StringMap assetPath;
    public static final StringMap coreAssetPath;
    public static final StringMap catalogImagePath;
    public static final StringMap facebookAppId;
    public static final StringMap firebaseAppId;
    public static final StringMap firebaseProjectId;
    public static final StringMap firebaseDatabaseUrl;
    public static final StringMap sourceImagePath;
    public static final StringMap sellerApiUrl;
    public static final StringMap sellerWebUrl;
    public static final StringMap sellerUrl;
    public static final StringMap staticSrcUrl;
    /**
     * Names usable as keys into the maps above; "production" is the only one listed.
     */
    public static final String[] environments = {
            "production",
    };
    /**
     * A shared zero-length array, so an empty result needs no new allocation.
     */
    public static final String[] NO_PATHS = {};
    /**
     * How a pushed session update (RESET / SIGNED-OUT) is handled: 0 stores it for the next screen resume (the
     * lifecycle callbacks' session-change check), 1 handles it at once.
     */
    public static final int sessionUpdateMode = 0;

    static {
        new StringMap().put("production", "https://www.shop.example/backend/");

        StringMap map3 = new StringMap();
        map3.put("production", "YOUR_FACEBOOK_APP_ID");

        new StringMap();

        StringMap fbAppId = new StringMap();
        fbAppId.put("production", "YOUR_FIREBASE_APP_ID");

        StringMap fbProjectId = new StringMap();
        fbProjectId.put("production", "YOUR_FIREBASE_PROJECT_ID");

        StringMap dbUrl = new StringMap();
        dbUrl.put("production", "https://project-db.example");

        new StringMap();

        // Each static final field must be assigned exactly once in this block, or the class does
        // not compile.
        facebookAppId = map3;
        firebaseAppId = fbAppId;
        firebaseProjectId = fbProjectId;
        firebaseDatabaseUrl = dbUrl;

        StringMap keyMap = new StringMap();
        // Kept in its encoded form; nothing in this class decodes it.
        keyMap.put("production", "bXRhLWFuZHJvaWQ6OTE5OTk1YzA4MTgxNGVlNjk0NGRiZTA5ZjVhNWY2MjE=");
        encodedValue = keyMap;

        StringMap apiMap = new StringMap();
        // The URL values end in '/', and the path values below end in '/' with no leading '/'.
        // Joining a base and a path by plain concatenation therefore gives one separator, e.g.
        // staticSrcUrl's value followed by "images/source/".
        apiMap.put("production", "https://seller-api.shop.example/v2/");
        sellerApiUrl = apiMap;

        StringMap webMap = new StringMap();
        webMap.put("production", "https://seller.shop.example/backend/");
        sellerWebUrl = webMap;

        StringMap selMap = new StringMap();
        selMap.put("production", "https://seller.shop.example/");
        sellerUrl = selMap;

        StringMap assetMap = new StringMap();
        // A relative path, meant to be appended to a base URL rather than used alone.
        assetMap.put("production", "siva/asset/");
        assetPath = assetMap;

        StringMap coreMap = new StringMap();
        coreMap.put("production", "siva/coreasset/");
        coreAssetPath = coreMap;

        StringMap catMap = new StringMap();
        catMap.put("production", "wcsstore/Indraprastha/images/catalog/full/");
        catalogImagePath = catMap;

        StringMap srcMap = new StringMap();
        srcMap.put("production", "images/source/");
        sourceImagePath = srcMap;

        StringMap staticMap = new StringMap();
        staticMap.put("production", "https://www.cdn.example/");
        staticSrcUrl = staticMap;
    }
}
