/*
 * Data-binding implementation for the frequent-questions screen, whose root includes the toolbar
 * layout as a nested binding. The constructor maps the root, a recycler view, two text views and
 * the included toolbar into five slots and links the toolbar to this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar, so the
 * nested layout is refreshed along with this one. The view model setter only stores its argument.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_frequent_questions.xml to FrequentQuestionsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FrequentQuestionsBindingImpl extends FrequentQuestionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 5 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 is the root holding the include tag, and slot 4 receives the view_toolbar binding.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {4},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.toolbarText, 3);
  }

  @NonNull
  private final View mboundView0;

  public FrequentQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, three ids and the included toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FrequentQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ViewToolbarBinding) bindings[4]);
    // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolbar);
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
    // Invalidating the toolbar as well makes its next pass re-apply all of its values.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FrequentQuestionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FrequentQuestionsViewModel viewModel) {
    // Only stored: no dirty bit is set and no rebind is requested, and no view in this binding
    // reads it.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so any LiveData it observes follows this screen's
    // lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }

  /**
   * Replaced by 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
