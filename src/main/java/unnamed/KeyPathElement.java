/*
 * Declares a contract for resolving key paths at a given depth and for attaching typed value
 * callbacks to properties.
 */
package unnamed;

import java.util.List;

public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> keyPaths,
                        KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, ValueCallback2<T> callback);
}
