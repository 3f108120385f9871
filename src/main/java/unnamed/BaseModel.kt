/*
 * Abstract base for models that adds no members of its own to JobHolder.
 */
package unnamed

abstract class BaseModel : JobHolder()
