/*
 * Immutable record of one registration: the model class, the data class and the factory that
 * builds a loader for that pair.
 */
package app.fetcher;

public final class ModelLoaderEntry {
    public final Class dataClass;
    public final Class modelClass;
    public final ConnectionFactory factory;

    /**
     * The constructor takes the model class first and the data class second.
     */
    public ModelLoaderEntry(
            Class modelClass, Class dataClass,
            ConnectionFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
