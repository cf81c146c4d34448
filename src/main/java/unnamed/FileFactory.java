/*
 * Wraps a path in a java.io.File inside a new m26; a null path throws NullPointerException.
 */
package unnamed;

import java.io.File;

public abstract class FileFactory {
   public static final char FILE_SEPARATOR = File.separatorChar;

   public static final m26 createFileHandle(String path) {
      path.getClass();
      return new m26(new File(path));
   }
}
