/*
 * Declares a marker interface with no methods; RequestQueue takes one and stores it.
 */
package okhttp3.internal.authenticator.request;

public interface RequestListener {

}
