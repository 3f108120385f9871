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
 * Binding base for activity_my_profile.xml: its views with ids and its variables. MyProfileBinding2 binds them.
 */
public abstract class BaseMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ErrorMessageBinding errorMessageBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final VectorCompatTextView profileNameText;

  @NonNull
  public final ToolbarBinding4 toolbarBinding;

  @Bindable
  protected MyProfileViewModel viewModel;

  protected BaseMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage,
      ErrorMessageBinding errorMessageBinding,
      ConstraintLayout rootLayout,
      RecyclerView recyclerViewProfile,
      VectorCompatTextView profileNameText,
      ToolbarBinding4 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.errorMessageBinding = errorMessageBinding;
    this.rootLayout = rootLayout;
    this.recyclerViewProfile = recyclerViewProfile;
    this.profileNameText = profileNameText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseMyProfileBinding bind(@NonNull View view) {
    return (BaseMyProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_profile);
  }
}
