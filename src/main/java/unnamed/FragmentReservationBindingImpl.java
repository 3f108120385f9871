/*
 * Ties the reservation screen to its view model and to a child binding for the included
 * reservation layout. The child is registered as contained, and invalidation, pending checks and
 * the lifecycle owner all pass through to it. A new view model sets bit 1 and a full invalidation
 * sets bit 2. executeBindings forwards the view model to the child when either bit is set, then
 * runs the child's pending bindings in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.FragmentReservationBinding;
import com.valvavan.rennenia.viewModels.slots.ReservationViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_reservation.xml to FragmentReservationBinding: the included summary gets the screen's view model, and
 * executeBindings runs the included bindings.
 */
public class FragmentReservationBindingImpl extends FragmentReservationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include lives under the root (index 0), and its binding fills slot 4 of the 5-slot
    // array.
    sIncludes.setIncludes(0, new String[] {"reservation"}, new int[] {4}, new int[] {R.layout.reservation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupContainer, 1);
    sViewsWithIds.put(R.id.includeRecyclerReservations, 2);
    sViewsWithIds.put(R.id.textViewMyBookings, 3);
  }

  @NonNull
  private final View mboundView0;

  public FragmentReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 holds the included layout's binding object, not a View.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (ReservationBinding2) bindings[4]);
    // Makes this binding the child's container, so the child's rebind requests are handled through
    // this one.
    setContainedBinding(this.viewSlotsPointsInformation);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so it rebinds fully along with this binding.
    viewSlotsPointsInformation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (viewSlotsPointsInformation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ReservationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReservationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its LiveData expressions observe under this screen's
    // lifecycle.
    viewSlotsPointsInformation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReservationViewModel viewModel = mViewModel;
    // Mask 0x3 covers bit 1 (view model set) and bit 2 (invalidateAll). For example, after
    // invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, and the child receives the current,
    // possibly null, view model.
    if ((dirtyFlags & 0x3L) != 0) {
      this.viewSlotsPointsInformation.setViewModel(viewModel);
    }
    // Runs regardless of flags, so child changes are applied in this pass.
    executeBindingsOn(viewSlotsPointsInformation);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
