/*
 * Holds a single string given to the String constructor and returned by getValue.
 */
package unnamed;

public class StringHolder {
    private String value;

    public String getValue() {
        return value;
    }

    public StringHolder(String value) {
        this.value = value;
    }

    public StringHolder(byte[] binaryClassName) {

    }
}
