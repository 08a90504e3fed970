/*
 * Immutable pair of a marker name and the timestamp RequestLog records for it.
 */
package okhttp3.internal.authenticator.request;

public final class MarkerEntry {
    public final String name;
    public final long timestamp;

    public MarkerEntry(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
