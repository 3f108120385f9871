/*
 * Declares the typed view handles and the profile variable for the drawer menu layout, plus static
 * entry points that inflate or bind it through the default binding component. The data binding
 * mapper picks the concrete subclass from the layout id. Callers hand the profile in through
 * setProfile and read it back through getProfile.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_drawer_menu.xml: the home drawer's menu list and the profile it shows.
 */
public abstract class LayoutDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewNewProfileBinding profileHeader;

  @NonNull
  public final RecyclerView recyclerMenu;

  @Bindable
  protected CourierProfileViewModel mProfile;

  protected LayoutDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNewProfileBinding profileHeader, RecyclerView recyclerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    this.recyclerMenu = recyclerMenu;
  }

  /**
   * The subclass stores the value, marks the profile dirty and schedules a rebind.
   */
  public abstract void setProfile(@Nullable CourierProfileViewModel profile);

  @Nullable
  public CourierProfileViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<LayoutDrawerMenuBinding>inflateInternal(inflater, R.layout.layout_drawer_menu, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDrawerMenuBinding>inflateInternal(inflater, R.layout.layout_drawer_menu, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDrawerMenuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_drawer_menu for the default component to
    // return this binding type.
    return (LayoutDrawerMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_drawer_menu);
  }
}
