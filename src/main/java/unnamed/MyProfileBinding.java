/*
 * Holds the profile screen's views and two bindable inputs, a MyProfileViewModel and a click
 * listener, for code that inflates or attaches that layout. Every static inflate and bind method
 * goes through ViewDataBinding with the layout id and the default binding component. The object
 * they return is a subclass that implements the two abstract setters. Callers set the view model
 * and listener after creating the binding; until then both getters return null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.profile.MyProfileViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_my_profile.xml: its views with ids and its variables. MyProfileBindingImpl binds them.
 */
public abstract class MyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  /**
   * A binding object, not a view; the error layout's own views are reached through it.
   */
  @NonNull
  public final ErrorMessageBinding layoutMessageError;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final VectorCompatTextView profileNameText;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Written only by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected MyProfileViewModel viewModel;

  @Bindable
  protected View.OnClickListener listener;

  protected MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage,
      ErrorMessageBinding layoutMessageError,
      ConstraintLayout rootLayout,
      RecyclerView recyclerViewProfile,
      VectorCompatTextView profileNameText,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.layoutMessageError = layoutMessageError;
    this.rootLayout = rootLayout;
    this.recyclerViewProfile = recyclerViewProfile;
    this.profileNameText = profileNameText;
    this.toolbar = toolbar;
  }

  /**
   * null is accepted; the subclass decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  @Nullable
  public MyProfileViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated layout comes
   * back unattached.
   */
  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the top view of activity_my_profile; the cast assumes bind returns a binding for
   * that layout.
   */
  public static MyProfileBinding bind(@NonNull View view) {
    return (MyProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_profile);
  }
}
