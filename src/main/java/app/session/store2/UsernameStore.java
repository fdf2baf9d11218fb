/*
 * Contract for one stored username: setUsername writes it and get reads it back.
 */
package app.session.store2;

public interface UsernameStore {
    void setUsername(String str);

    String get();
}
