// Stand-in: the marketing SDK's in-app table contract (MoEngage, not served) that AppRepository's copied cleanup
// queries with: the projection, null for every column.
package schema;

public final class InAppContract {
    private InAppContract() {
    }

    public static final String[] PROJECTION = null;
}
