package unnamed;

/**
 * Holds no state. The protected constructor limits creation to subclasses and this package.
 */
public class BaseStub {
    protected BaseStub() {
    }
}
