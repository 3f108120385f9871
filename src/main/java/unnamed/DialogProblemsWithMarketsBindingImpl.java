/*
 * Connects the problems-with-markets dialog layout to its binding. The constructor resolves eight
 * id-mapped views and one included layout into a ten-slot array and passes them to the base class.
 * It then marks everything dirty. A single dirty bit tracks this binding, and invalidateAll,
 * hasPendingBindings and executeBindings each also act on the included success binding, so both
 * are refreshed and reported together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds dialog_problems_with_markets.xml to DialogProblemsWithMarketsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class DialogProblemsWithMarketsBindingImpl extends DialogProblemsWithMarketsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The included success layout sits under the root (slot 0) and fills slot 2, which is why the
    // id table below never uses 2.
    sIncludes.setIncludes(0,
        new String[] {"dialog_problem_with_markets_success"},
        new int[] {2},
        new int[] {R.layout.dialog_problem_with_markets_success});
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to array slots for views found by id. For example, R.id.editText lands in slot
    // 3, is cast to EditText and reaches the base class as its third view argument.
    sViewsWithIds.put(R.id.buttonSend, 1);
    sViewsWithIds.put(R.id.editText, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.imageViewClose, 5);
    sViewsWithIds.put(R.id.layoutDirectionsInfo, 6);
    sViewsWithIds.put(R.id.spinner, 7);
    sViewsWithIds.put(R.id.titleText, 8);
    sViewsWithIds.put(R.id.scrollView, 9);
  }

  @NonNull
  private final View mboundView0;

  public DialogProblemsWithMarketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, the include at 2 and the eight id-mapped views at 1 and 3 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogProblemsWithMarketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (DialogProblemWithMarketsSuccessBinding) bindings[2]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (android.widget.Spinner) bindings[7]
        , (TextView) bindings[8]
        , (android.widget.ScrollView) bindings[9]);
    // Registers the included binding as contained by this one, so its rebinds are driven from this
    // binding.
    setContainedBinding(this.containerSentSuccess);
    this.mboundView0 = (View) bindings[0];
    // Clears the binding tag that mapBindings read from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the included binding before the rebind is requested, so one pass refreshes both.
    containerSentSuccess.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (containerSentSuccess.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
    executeBindingsOn(containerSentSuccess);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
