/*
 * Empty final class, visible only inside this package.
 */
package unnamed;

final class Sentinel2 {}
