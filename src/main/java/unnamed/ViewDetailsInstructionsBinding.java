/*
 * Exposes the confirm button, like and unliked images and subtitle text of
 * view_details_instructions, plus two bindable variables, a HomeMapViewModel and a
 * DetailsInstructionsView, whose setters a concrete subclass implements. Static inflate and bind
 * go through the default data binding component. The constructor takes the views in an order
 * unlike the field declarations and assigns them by name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.DetailsInstructionsView;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_details_instructions.xml: the views and variables that its callers use.
 */
public abstract class ViewDetailsInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonUnderstood;

  @NonNull
  public final android.widget.ImageView imageViewUnliked;

  @NonNull
  public final android.widget.ImageView imageViewLike;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Backing field for viewModel; written by the subclass's setViewModel, read by getViewModel.
   */
  @Bindable
  protected HomeMapViewModel mViewModel;

  /**
   * Arguments run subtitleText, imageViewLike, imageViewUnliked, buttonUnderstood; the two images
   * share a type, so swapping them compiles but wires each into the other's field.
   */
  protected ViewDetailsInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView subtitleText, android.widget.ImageView imageViewLike, android.widget.ImageView imageViewUnliked, android.widget.Button buttonUnderstood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnderstood = buttonUnderstood;
    this.imageViewUnliked = imageViewUnliked;
    this.imageViewLike = imageViewLike;
    this.subtitleText = subtitleText;
  }

  /**
   * Declared after the constructor yet still null before any constructor code runs, so getVh
   * returns null until setVh stores a value.
   */
  @Bindable
  protected DetailsInstructionsView mVh;

  /**
   * Both setters accept null.
   */
  public abstract void setViewModel(@Nullable HomeMapViewModel viewModel);

  public abstract void setVh(@Nullable DetailsInstructionsView vh);

  @Nullable
  public DetailsInstructionsView getVh() {
    return mVh;
  }

  @Nullable
  public HomeMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDetailsInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewDetailsInstructionsBinding>inflateInternal(inflater, R.layout.view_details_instructions, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the view comes back detached.
    return ViewDataBinding.<ViewDetailsInstructionsBinding>inflateInternal(inflater, R.layout.view_details_instructions, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDetailsInstructionsBinding bind(@NonNull View view) {
    // Expects a view inflated from view_details_instructions; the cast assumes the library returns
    // this type.
    return (ViewDetailsInstructionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_details_instructions);
  }
}
