/*
 * Shared singleton Comparator that orders File objects by delegating to FileStore.compareFiles.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class FileOrderComparator implements Comparator {
  private static final FileOrderComparator instance = new FileOrderComparator();

  private FileOrderComparator() {
  }
  
  public static Comparator getInstance() {
    return instance;
  }

  @Override // java.util.Comparator
  public int compare(Object first, Object second) {
    // The Comparator is raw, so any argument that is not a File fails here with
    // ClassCastException.
    return FileStore.compareFiles((File) first, (File) second);
  }
}
