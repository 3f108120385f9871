/*
 * Abstract base for four-float values that leaves the accessors to subclasses and adds a static
 * copy into an ImmutableFloatQuad, built from the components in the order fourth, first, third,
 * second.
 */
package unnamed;

public abstract class FloatQuadBase implements FloatQuad {

    public static FloatQuad toImmutable(FloatQuad quad){
        return new ImmutableFloatQuad(quad.fourth(),quad.first(),quad.third(),quad.second());
    }

    @Override
    public abstract float first();

    @Override
    public abstract float second();

    @Override
    public abstract float third();

    @Override
    public abstract float fourth();
}
