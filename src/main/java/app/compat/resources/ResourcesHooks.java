/*
 * Offers a static, parameterless refresh method whose body does nothing.
 */
package app.compat.resources;

public abstract class ResourcesHooks {

  public static void refresh() {}
}
