/*
 * Wraps a String constant whose type is the module's built-in string type.
 */
package unnamed

class StringValue(value: String) : ValueWrapper<String>(value) {
    override fun transform(module: ModuleDescriptor): KotlinTypeBase {
        return module.builtIns.stringType
    }

    override fun toString(): String {
        // For example, the value abc prints as "abc", with quotes.
        return "\"" + value + "\""
    }
}
