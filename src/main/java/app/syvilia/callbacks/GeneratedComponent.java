/*
 * Declares an empty marker interface that has no members.
 */
package app.syvilia.callbacks;

public interface GeneratedComponent {
}
