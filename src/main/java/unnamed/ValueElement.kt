package unnamed

/**
 * Class for a pair of name and value.
 * @property name String with the name of the item.
 * @property value Information held by the name.
 * @constructor
 */
data public class ValueElement(val name: String, val value: Any?)
