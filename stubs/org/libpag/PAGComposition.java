// Stand-in for libpag (org.libpag), whose native renderer can't load on a JVM: a composition a PAGView holds; nothing here renders it.
package org.libpag;

public class PAGComposition {
}
