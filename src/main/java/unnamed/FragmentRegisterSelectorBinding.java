/*
 * Holds final references to nine views of the register-selector layout and offers static factories
 * to inflate it or bind an existing view. Each factory goes through the library with the default
 * DataBindingComponent and the layout id. That yields a concrete subclass, which passes its
 * resolved views into the protected constructor; callers then reach the views through the public
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_register_selector.xml: the views and variables that its callers use.
 */
public abstract class FragmentRegisterSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button buttonAccept;

  /**
   * confirm and confirmationCode are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View confirm;

  @NonNull
  public final View confirmationCode;

  @NonNull
  public final EditText editTextReferred;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView reportPriceDifferences;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentRegisterSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button buttonAccept,
      View confirm,
      View confirmationCode,
      EditText editTextReferred,
      ImageView imageViewClose,
      RecyclerView recyclerView,
      RecyclerView reportPriceDifferences,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.buttonAccept = buttonAccept;
    this.confirm = confirm;
    this.confirmationCode = confirmationCode;
    this.editTextReferred = editTextReferred;
    this.imageViewClose = imageViewClose;
    this.recyclerView = recyclerView;
    this.reportPriceDifferences = reportPriceDifferences;
    this.title = title;
  }

  @NonNull
  public static FragmentRegisterSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, attachToRoot true adds the inflated layout to it, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentRegisterSelectorBinding>inflateInternal(inflater, R.layout.fragment_register_selector, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentRegisterSelectorBinding>inflateInternal(inflater, R.layout.fragment_register_selector, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterSelectorBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_register_selector layout; the cast relies on
    // that.
    return (FragmentRegisterSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_selector);
  }
}
