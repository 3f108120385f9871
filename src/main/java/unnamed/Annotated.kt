/*
 * Declares a read-only list of annotations that any implementing type must expose.
 */
package unnamed

public interface Annotated {
    public val annotations: List<Annotation>
}
