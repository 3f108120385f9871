/*
 * Keeps only the second constructor argument and returns it from getValue.
 */
package unnamed;

public class ValueHolder4 {
    private int value;

    public ValueHolder4(int i, int i2, String str) {
        this.value = i2;
    }

    public int getValue() {
        return this.value;
    }
}
