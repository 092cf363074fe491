/*
 * Static wrapper that passes link, target and attributes straight to Files.createSymbolicLink and
 * lets any IOException propagate.
 */
package okio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public final class SymbolicLinks {

  public static void create(java.nio.file.Path link, java.nio.file.Path target, FileAttribute<?>[] attrs)
      throws IOException {
    Files.createSymbolicLink(link, target, attrs);
  }
}
