/*
 * Contract for a single string-to-string conversion.
 */
package unnamed;

public interface StringTransform {
    String transform(String content);
}
