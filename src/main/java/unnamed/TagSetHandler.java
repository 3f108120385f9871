/*
 * Receives a set of string tags to apply, and can clear them.
 */
package unnamed;

import java.util.Set;

public interface TagSetHandler {

  void setTagsTask(Set<String> tags);

  void clear();
}
