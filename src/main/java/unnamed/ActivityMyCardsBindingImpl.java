/*
 * Connects the my-cards screen to MyCardsViewModel. The constructor maps eight slots, registers
 * the toolbar and the result-view include as contained bindings, and makes one click handler with
 * callback id 1. setViewModel raises flag 0x2 and schedules a rebind. executeBindings then passes
 * the view model to the result-view include and, only on a full rebind, wires the add button. A
 * tap on the add button comes back through _internalCallbackOnClick, which calls fetchGateways on
 * the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.databinding.ActivityMyCardsBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;
import com.valvavan.storekeeper.R;
import unnamed.CardsBindingBase2;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_my_cards.xml to ActivityMyCardsBinding: the add button asks the view model for the card gateways, and
 * the included result view (view_card_success_error) gets the same view model.
 */
public class ActivityMyCardsBindingImpl extends ActivityMyCardsBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 3 and 7 are the includes, and the rest are views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar", "view_card_success_error"},
        new int[] {3, 7},
        new int[] {R.layout.view_toolbar, R.layout.view_card_success_error});
    sViewsWithIds = new SparseIntArray();
    // Slots 1, 2, 4, 5 and 6 are filled with id views, matching the constructor's casts.
    sViewsWithIds.put(R.id.addButton, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.cardList, 5);
    sViewsWithIds.put(R.id.emptyText, 6);
  }

  @NonNull
  private final View mboundView0;

  /**
   * One listener is made in the constructor and reused. It is attached to the add button on every
   * full rebind.
   */
  private final View.OnClickListener mCallback1;

  public ActivityMyCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMyCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[2]
        , (ViewToolbarBinding) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (CardsBindingBase2) bindings[7]);
    setContainedBinding(this.layoutToolbar);
    // The result view is exposed as the field progress; registering it lets it rebind together
    // with this binding.
    setContainedBinding(this.progress);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The id 1 is passed back as sourceId, but the click callback does not read it.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 means rebind everything. 0x2, set by setViewModel, means only the view model changed.
      mDirtyFlags = 0x1L;
    }
    layoutToolbar.invalidateAll();
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    if (progress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false without changing state.
    if (BR.viewModel == variableId) {
      setViewModel((com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The flag is set under the lock because executeBindings reads and clears the flags under
      // the same lock.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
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
    // The mask 0x3 matches either flag. After setViewModel alone the flags are 0x2: 0x2 & 0x3 is
    // nonzero, so the include gets the new model, but 0x2 & 0x1 is zero, so the click listener is
    // not set again.
    if ((dirtyFlags & 0x3L) != 0) {
      progress.setModel(viewModel);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // setSingleClickListener comes from the app's ViewBinding helper; here it is applied only on
      // a full rebind.
      ViewBinding.setSingleClickListener(this.addButton, mCallback1);
    }
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(progress);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The field is read once into a local, so the null check and the call use the same reference.
    MyCardsViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.fetchGateways();
    }
  }

  /**
   * Starts at all bits set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
