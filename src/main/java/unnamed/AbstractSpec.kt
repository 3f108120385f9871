/*
 * Declares an abstract base type that implements ClassifierDescriptor and adds no members.
 */
package unnamed

abstract class AbstractSpec : ClassifierDescriptor
