/*
 * Abstract data-binding base for a view that pairs a Lottie animation with a message, a start
 * button and a close icon. Subclasses implement setModel and setListener to fill the protected
 * model and listener fields. getModel returns whatever was stored last, or null before any store.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieActionBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final Button buttonStart;

  public final ImageView imageViewClose;

  public final TextView messageView;

  protected PickingTutorialViewModel model;

  protected LottieActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button buttonStart, ImageView imageViewClose,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonStart = buttonStart;
    this.imageViewClose = imageViewClose;
    this.messageView = messageView;
  }

  public abstract void setModel(PickingTutorialViewModel model);

  public PickingTutorialViewModel getModel() {
    return model;
  }

  /**
   * This class never assigns this field; only a subclass's setListener can.
   */
  protected AnimationEventListener mListener;

  public abstract void setListener(AnimationEventListener listener);
}
