package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_register_store_pickup_instructions.xml: the views and variables that its callers use.
 */
public abstract class ActivityRegisterStorePickupInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView imageViewEditPhoto;

  @NonNull
  public final ValvavanInputOutlineBox instructionsBox;

  @NonNull
  public final ToolbarBinding4 layoutToolbar;

  @NonNull
  public final ValvavanInputOutlineBox notesBox;

  @NonNull
  public final TextView textViewTakePhoto;

  @Bindable
  protected RegisterStorePickupInstructionsViewModel mViewModel;

  protected ActivityRegisterStorePickupInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helperText,
      ImageView imageViewEditPhoto,
      ValvavanInputOutlineBox instructionsBox,
      ToolbarBinding4 layoutToolbar,
      ValvavanInputOutlineBox notesBox,
      TextView textViewTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperText = helperText;
    this.imageViewEditPhoto = imageViewEditPhoto;
    this.instructionsBox = instructionsBox;
    this.layoutToolbar = layoutToolbar;
    this.notesBox = notesBox;
    this.textViewTakePhoto = textViewTakePhoto;
  }

  public abstract void setViewModel(@Nullable RegisterStorePickupInstructionsViewModel viewModel);

  @Nullable
  public RegisterStorePickupInstructionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterStorePickupInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRegisterStorePickupInstructionsBinding>inflateInternal(inflater, R.layout.activity_register_store_pickup_instructions, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterStorePickupInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRegisterStorePickupInstructionsBinding>inflateInternal(inflater, R.layout.activity_register_store_pickup_instructions, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterStorePickupInstructionsBinding bind(@NonNull View view) {
    return (ActivityRegisterStorePickupInstructionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register_store_pickup_instructions);
  }
}
