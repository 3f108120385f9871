/*
 * Connects the documents registry layout's views to the binding's fields and wires three view
 * events to the view model. The constructor lets mapBindings fill a ten-slot array from the
 * inflated tree, then casts each slot into the base constructor. Slot 6 comes from the toolbar
 * include listed in sIncludes, and the other slots come from sViewsWithIds. The listeners read
 * viewModel when the event fires, so a view model set after construction is still the one they
 * call. Setting it stores the reference without asking for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.viewModels.registry.DocumentsRegistryViewModel;
import com.valvavan.rennenia.ui.views.StepView;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_documents_registry.xml to DocumentsRegistryBinding. The layout's views carry only event bindings, so executeBindings only
 * runs the included bindings.
 */
public class DocumentsRegistryBindingImpl extends DocumentsRegistryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 10 is the total slot count. Index 0 is the root, whose include of view_toolbar fills
    // slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {6},
        new int[] {R.layout.view_toolbar});
    // Each id maps to the slot the constructor casts. For example, documentsList is put at 7 and
    // read back as bindings[7], a RecyclerView, so changing a number here without changing the
    // cast breaks the binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primaryButton, 1);
    sViewsWithIds.put(R.id.secondaryButton, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.documentImage, 4);
    sViewsWithIds.put(R.id.layout_container, 5);
    sViewsWithIds.put(R.id.documentsList, 7);
    sViewsWithIds.put(R.id.stepView, 8);
    sViewsWithIds.put(R.id.refreshLayout, 9);
  }

  @NonNull
  private final View mboundView0;

  public DocumentsRegistryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DocumentsRegistryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ViewToolbarBinding) bindings[6]
        , (RecyclerView) bindings[7]
        , (StepView) bindings[8]
        , (SwipeRefreshLayout) bindings[9]);
    // Registers the toolbar as a child binding so that it gets rebinds and the lifecycle owner
    // along with this one.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // The layout's event bindings: finish (upload the requirements), the country's requirements page, and pull to
    // reload them.
    this.primaryButton.setOnClickListener(v -> {
      // A click before setViewModel, or after it was given null, does nothing.
      if (viewModel != null) {
        viewModel.handleUploadRequirements();
      }
    });
    this.secondaryButton.setOnClickListener(v -> {
      if (viewModel != null) {
        viewModel.openCountryRequirements();
      }
    });
    this.refreshLayout.setOnRefreshListener(() -> {
      if (viewModel != null) {
        viewModel.loadRequirements();
      }
    });
    // Ties this binding to the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is this binding's only dirty bit. The toolbar is invalidated as well, since its
      // bindings run from executeBindings.
      mDirtyFlags = 0x1L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings are pending if either this binding's flag or the toolbar's bindings are still
      // unapplied.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((DocumentsRegistryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentsRegistryViewModel viewModel) {
    // No dirty bit or rebind follows, because no view expression reads viewModel and the listeners
    // only read it when they fire.
    this.viewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before the first
   * binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
