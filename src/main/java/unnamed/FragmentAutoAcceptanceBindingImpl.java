/*
 * Maps the auto-acceptance screen's root and ten id-carrying views into the binding's fields;
 * these include a header, a list, a scroll view and a fragment container. It accepts two
 * variables, a view model and an accepted flag, and stores them. executeBindings reads neither of
 * them; it only clears the dirty flag, and no observable fields are registered.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.HeaderNotifyOrders;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_auto_acceptance.xml to FragmentAutoAcceptanceBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentAutoAcceptanceBindingImpl extends FragmentAutoAcceptanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's slot in the bindings array and its place among the super
    // arguments. Slot 0 is kept for the root, so mapBindings is given 11.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.containerBar, 3);
    sViewsWithIds.put(R.id.layoutBack, 4);
    sViewsWithIds.put(R.id.rootLayout, 5);
    sViewsWithIds.put(R.id.ordersHeader, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.itemCountView, 9);
    sViewsWithIds.put(R.id.subtitleView, 10);
  }

  @NonNull
  private final View mboundView0;

  public FragmentAutoAcceptanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAutoAcceptanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view types in the layout; a mismatch throws ClassCastException
    // while the binding is built.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[2]
        , (FragmentContainerView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (HeaderNotifyOrders) bindings[6]
        , (RecyclerView) bindings[7]
        , (ScrollView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for the viewModel and accepted ids and false for any other. A value of the
    // wrong type fails in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((OrderBundleViewModel) variable);
    }
    else if (BR.accepted == variableId) {
      setAccepted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderBundleViewModel viewModel) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  public void setAccepted(@Nullable Boolean accepted) {
    // A null Boolean is accepted and stored as is.
    this.mAccepted = accepted;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only resets the flags that invalidateAll set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
