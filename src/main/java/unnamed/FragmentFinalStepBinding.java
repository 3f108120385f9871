/*
 * Declares the final-step layout's start button, image and text as public final views. It gives
 * the standard static entry points: two inflate overloads and bind for a view already inflated
 * from this layout. All of them use R.layout.fragment_final_step and DataBindingUtil's default
 * component, and the library supplies the concrete subclass that fills the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_final_step.xml: its views with ids and its variables. FinalStepBinding binds them.
 */
public abstract class FragmentFinalStepBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imageViewFinalStep;

  @NonNull
  public final TextView textViewFinalStep;

  /**
   * No variables are declared here; the constructor only records the three views a subclass found.
   */
  protected FragmentFinalStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStart,
      ImageView imageViewFinalStep,
      TextView textViewFinalStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.imageViewFinalStep = imageViewFinalStep;
    this.textViewFinalStep = textViewFinalStep;
  }

  @NonNull
  public static FragmentFinalStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentFinalStepBinding>inflateInternal(inflater, R.layout.fragment_final_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinalStepBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFinalStepBinding>inflateInternal(inflater, R.layout.fragment_final_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFinalStepBinding bind(@NonNull View view) {
    // The cast expects a view inflated from this same layout.
    return (FragmentFinalStepBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_final_step);
  }
}
