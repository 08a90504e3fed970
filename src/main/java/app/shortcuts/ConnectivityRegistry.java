/*
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
package app.shortcuts;

public abstract class ConnectivityRegistry {
}
