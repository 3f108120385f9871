/*
 * Typed handle for the new profile layout: nine views found by id, among them the edit, save and
 * cancel icons and the toolbar, plus one bindable CourierProfileViewModel. A subclass fills the
 * view fields through the constructor and implements setViewModel. This class only stores the
 * views and returns the model. Instances come from inflate or from bind on a view inflated from
 * this layout, using the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_new_profile.xml: its views with ids and its variables. CourierProfileBindingImpl binds them.
 */
public abstract class ViewNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final VectorCompatTextView nameText;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Null until setViewModel runs; getViewModel only reads it.
   */
  @Bindable
  protected CourierProfileViewModel viewModel;

  /**
   * Arguments are stored in the order given, so a subclass must pass views in this parameter
   * order. Swapping two of the same type, such as the four ImageViews, would compile and bind the
   * wrong view.
   */
  protected ViewNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIcon,
      ImageView cancelIcon,
      ImageView photoImage,
      ImageView saveIcon,
      ConstraintLayout contentLayout,
      TextView emailText,
      VectorCompatTextView nameText,
      TextView greetingText,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
    this.cancelIcon = cancelIcon;
    this.photoImage = photoImage;
    this.saveIcon = saveIcon;
    this.contentLayout = contentLayout;
    this.emailText = emailText;
    this.nameText = nameText;
    this.greetingText = greetingText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides how setting the model affects the views.
   */
  public abstract void setViewModel(@Nullable CourierProfileViewModel viewModel);

  @Nullable
  public CourierProfileViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static ViewNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewNewProfileBinding>inflateInternal(inflater, R.layout.view_new_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewNewProfileBinding>inflateInternal(inflater, R.layout.view_new_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from view_new_profile, since bind is given that layout id.
   */
  public static ViewNewProfileBinding bind(@NonNull View view) {
    return (ViewNewProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_profile);
  }
}
