/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package app.internal.stubs;

public abstract class AbstractSlotNine {}
