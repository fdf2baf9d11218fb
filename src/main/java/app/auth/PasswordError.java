/*
 * Groups password errors under AuthError without adding any members.
 */
package app.auth;

public interface PasswordError extends AuthError {
}
