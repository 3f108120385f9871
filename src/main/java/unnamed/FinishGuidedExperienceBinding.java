/*
 * Abstract data-binding base for the layout R.layout.fragment_finish_guided_experience, exposing
 * the countdown button and the title TextView as public fields. The static inflate methods create
 * the concrete binding from a LayoutInflater.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.storekeeper.R;

public abstract class FinishGuidedExperienceBinding extends ViewDataBinding {
  public final CountdownButtonView countdownButton;

  public final TextView titleView;


  protected FinishGuidedExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownButtonView countdownButton, ConstraintLayout layout,
      ImageView imageView, Guideline guideline, TextView titleView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownButton = countdownButton;
    this.titleView = titleView;
  }

  public static FinishGuidedExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FinishGuidedExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, which is cast here to this type.
    return (FinishGuidedExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_guided_experience, root, attachToRoot, component);
  }
}
