/*
 * Lists four request priority levels, ordered by ordinal from LOW up to IMMEDIATE.
 */
package okhttp3.internal.authenticator.request;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
