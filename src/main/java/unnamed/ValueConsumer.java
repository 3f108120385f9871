/*
 * Abstract single-method sink that receives values of type S.
 */
package unnamed;

public abstract class ValueConsumer<S> {

    public abstract void accept(S value);
}
