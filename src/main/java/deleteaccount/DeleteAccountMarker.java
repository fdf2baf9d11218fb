/*
 * Declares no members, so implementing it adds no behaviour or obligations.
 */
package deleteaccount;

public interface DeleteAccountMarker {
}
