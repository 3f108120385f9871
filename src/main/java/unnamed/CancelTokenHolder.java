/*
 * Takes a CancelToken in its constructor but stores nothing from it.
 */
package unnamed;

final class CancelTokenHolder {
    CancelTokenHolder(CancelToken cancelToken) {
    }
}
