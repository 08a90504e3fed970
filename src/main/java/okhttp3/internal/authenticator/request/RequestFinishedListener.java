/*
 * Declares a listener interface with no methods.
 */
package okhttp3.internal.authenticator.request;

public interface RequestFinishedListener {

}
