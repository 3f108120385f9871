package unnamed;

/**
 * Declares no members. It is package-private, so only types in this package can implement it.
 */
interface MarkerInterface {
}
