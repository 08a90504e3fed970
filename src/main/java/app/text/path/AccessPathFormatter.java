/*
 * Builds a path string starting with '$' from the first depth segments. Types 1 and 2 append
 * [index], and types 3 to 5 append a dot and the name, or just the dot when the name is null. Any
 * other type appends nothing.
 */
package app.text.path;

public abstract class AccessPathFormatter {

  public static String toPathString(
      int depth,
      int[] segmentTypes,
      String[] names,
      int[] indices
  ) {
    StringBuilder builder = new StringBuilder();
    builder.append('$');
    // For example, depth 2, types {3,1}, names {"a",null} and indices {0,4} give "$.a[4]".
    for (int i = 0; i < depth; i++) {
      switch (segmentTypes[i]) {
        // indexed segments
        case 1:
        case 2:
          builder.append('[');
          builder.append(indices[i]);
          builder.append(']');
          break;
        // named segments
        case 3:
        case 4:
        case 5:
          builder.append('.');
          String name = names[i];
          if (name != null) {
            builder.append(name);
          }
          break;
      }
    }
    return builder.toString();
  }
}
