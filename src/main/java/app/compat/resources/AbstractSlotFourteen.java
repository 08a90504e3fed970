/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package app.compat.resources;

public abstract class AbstractSlotFourteen {}
