/*
 * Connects the drawer menu layout to its base and forwards the profile to the included header
 * binding. sIncludes places view_new_profile at slot 2 under the root, sViewsWithIds places the
 * list at slot 1, and the constructor casts those slots and registers the header as a contained
 * binding. Dirty bits record what changed: 0x1 for the profile and 0x2 for invalidate-all.
 * executeBindings pushes the profile to the header when either bit is set, then runs the header's
 * own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds layout_drawer_menu.xml to LayoutDrawerMenuBinding: the profile goes to the drawer's header (view_new_profile,
 * whose gear opens the settings); the menu list has no expressions.
 */
public class LayoutDrawerMenuBindingImpl extends LayoutDrawerMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 3 covers slots 0 to 2. setIncludes(0, ...) attaches the include to the view at slot 0,
    // the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_new_profile"},
        new int[] {2},
        new int[] {R.layout.view_new_profile});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_menu, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutDrawerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutDrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewNewProfileBinding) bindings[2]
        , (RecyclerView) bindings[1]);
    // Registering the header routes its rebind requests through this binding instead of letting it
    // schedule its own.
    setContainedBinding(this.profileHeader);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Invalidate-all overwrites any pending profile bit. That loses nothing, because 0x2 alone
      // also triggers the profile push.
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind also refreshes the views inside the include.
    profileHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports work queued directly on the header, even when this binding itself is clean.
    return profileHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as unhandled. The profile reaches the views only through setProfile.
    return false;
  }

  @Override
  public void setProfile(@Nullable CourierProfileViewModel profile) {
    this.mProfile = profile;
    synchronized(this) {
      // Raises the profile bit. The push to the header waits for the scheduled rebind.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so any lifecycle-aware data it observes follows this screen's
    // lifecycle.
    profileHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits. After setProfile alone the flags are 0x1, and after the
    // constructor they are 0x2; either passes, so a null profile is pushed too.
    if ((dirtyFlags & 0x3L) != 0) {
      profileHeader.setViewModel(mProfile);
    }
    // Runs after setViewModel, so the header applies the new profile in this same pass.
    executeBindingsOn(profileHeader);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
