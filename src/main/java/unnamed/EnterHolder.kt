package unnamed

/**
 * Element holding an enter value
 * @constructor
 *
 * @param enter Enter held by this element
 */
class EnterHolder(val enter: EnterSpec): Element
