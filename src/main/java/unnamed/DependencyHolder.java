/*
 * Package-private holder whose constructor accepts a Dependency and keeps no state.
 */
package unnamed;

final class DependencyHolder {

    DependencyHolder(Dependency dep) {
    }
}
