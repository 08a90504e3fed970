/*
 * Returns a newly constructed platform ResourcesLoader on every createLoader call.
 */
package app.compat.resources;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {

  public static ResourcesLoader createLoader() {
    return new ResourcesLoader();
  }
}
