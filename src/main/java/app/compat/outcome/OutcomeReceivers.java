/*
 * Casts any object to the raw platform OutcomeReceiver type, throwing ClassCastException
 * otherwise.
 */
package app.compat.outcome;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceivers {

  public static OutcomeReceiver asOutcomeReceiver(Object original) {
    return (OutcomeReceiver) original;
  }
}
