/*
 * Wraps an AnimatedDrawable as a resource. Its size comes from the drawable, initialize prepares
 * the first frame for drawing, and recycle stops the animation before releasing it.
 */
package unnamed;

public class DrawableResourceWrapper extends BaseDrawableResource<AnimatedDrawable> {

    public DrawableResourceWrapper(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }
}
