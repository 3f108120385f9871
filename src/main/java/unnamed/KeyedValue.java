/*
 * Concrete generic holder that passes a key and a value to BaseKeyedValue.
 */
package unnamed;

public class KeyedValue<T> extends BaseKeyedValue<T> {
    public KeyedValue(String identifierKey, T value) {
        super(identifierKey, value);
    }
}
