/*
 * A PasswordError meaning the password was wrong; every instance equals every other and shares one
 * fixed hash code, so INSTANCE and any new instance are interchangeable.
 */
package app.auth;

public final class IncorrectPasswordError implements PasswordError {
    public static final IncorrectPasswordError INSTANCE = new IncorrectPasswordError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncorrectPasswordError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -155315133;
    }

    @Override
    public final String toString() {
        return "IncorrectPassword";
    }
}
