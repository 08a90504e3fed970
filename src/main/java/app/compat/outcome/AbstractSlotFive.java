/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package app.compat.outcome;

public abstract class AbstractSlotFive {}
