/*
 * Shows placeholders, error drawables and loaded resources in an ImageView, and tracks the loaded
 * resource when it is an Animatable so it can be started and stopped. Each load callback goes
 * through setResourceInternal, which passes the resource to the subclass's setResource and then
 * updates the tracked animation. onStart and onStop only start or stop that tracked animation.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageViewTarget<Z> extends BaseViewTarget<ImageView, Z>
        implements ResourceTransition.ViewAdapter {
    
    /**
     * Resource now animating, or null when the last resource handled was not Animatable; replaced
     * on every resource change.
     */
    private Animatable animatable;
    
    public AnimatableImageViewTarget(ImageView base) {
        super(base);
    }
    
    @Override
    public void setDrawable(Drawable animable) {
        ((ImageView) view).setImageDrawable(animable);
    }
    
    @Override
    public Drawable getDrawable2() {
        return ((ImageView) view).getDrawable();
    }
    
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }
    
    @Override
    public void onResourceReady(Z resource, ResourceTransition<? super Z> animation) {
        // With no transition, or one that declines to run, the resource is set directly; otherwise
        // the transition shows it and only the animation tracking is updated.
        if (animation == null || !animation.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            startAnimatable(resource);
        }
    }
    
    @Override
    public void onLoadStarted(final Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The old animation is stopped before it is dropped, so it does not keep running behind
        // the placeholder.
        if (animatable != null) this.animatable.stop();
        setResourceInternal(null);
        setDrawable(placeholder);
    }
    
    @Override
    public void onStop() {
        if (animatable != null) animatable.stop();
    }
    
    protected abstract void setResource(Z resource);
    
    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }
    
    @Override
    public void onStart() {
        if (animatable != null) animatable.start();
    }
    
    private void setResourceInternal(Z resource) {
        setResource(resource);
        startAnimatable(resource);
    }
    
    private void startAnimatable(Z resource) {
        if (resource instanceof Animatable) {
            (animatable = (Animatable) resource).start();
        } else {
            animatable = null;
        }
    }
}
