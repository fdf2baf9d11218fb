/*
 * Value type naming an encoding, compared and hashed by that name alone, which must be non-null.
 */
package app.events4;

import app.text.MessageFormatter;

public final class Encoding {
    public final String name;

    public Encoding(String name2) {
        if (name2 != null) {
            this.name = name2;
            return;
        }
        // Rejecting null here is what lets equals and hashCode dereference name without a check.
        throw new NullPointerException("name is null");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        // The name's hash XORed with 1000003, so equal names always give equal hashes.
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.concat("Encoding{name=\"", this.name, "\"}");
    }
}
