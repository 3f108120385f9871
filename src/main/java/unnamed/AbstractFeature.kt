/*
 * Declares an abstract base type implementing Feature, adding no members.
 */
package unnamed

abstract class AbstractFeature : Feature
