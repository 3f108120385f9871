/*
 * Single-method predicate deciding whether a given ImageProperties value is accepted.
 */
package unnamed;

public interface Filter2 {
    boolean accept(ImageProperties imageProperties);
}
