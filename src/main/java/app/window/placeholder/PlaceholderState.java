/*
 * Declares an empty abstract class with no members, usable only as a superclass.
 */
package app.window.placeholder;

public abstract class PlaceholderState {}
