package binder;

/** Text helper of the data binding mappers: the invalid-tag message with the tag it received. */
public final class StringUtils {

    private StringUtils() {
    }

    /** message followed by value, as in "The tag for x is invalid. Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
