/*
 * Maps the personal information registration form into its base binding and keeps its included
 * toolbar binding in step. The form's fields carry no binding expressions and the layout has no
 * variables, so each pass only clears the flag and runs the toolbar. Invalidation, pending checks
 * and lifecycle owner changes are passed on to the toolbar, which is linked as a contained
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityPersonalInformationRegistryBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_personal_information_registry.xml to ActivityPersonalInformationRegistryBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityPersonalInformationRegistryBindingImpl extends ActivityPersonalInformationRegistryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are sixteen slots. The root is at 0, the views with ids at 1 to 14, and the toolbar
    // include at 15, directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {15},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_continue, 1);
    sViewsWithIds.put(R.id.editText_birth_date, 2);
    sViewsWithIds.put(R.id.editTextFirstName, 3);
    sViewsWithIds.put(R.id.editTextLastName, 4);
    sViewsWithIds.put(R.id.editText_transport_way, 5);
    sViewsWithIds.put(R.id.fragmentContainer, 6);
    sViewsWithIds.put(R.id.radioButtonGenre, 7);
    sViewsWithIds.put(R.id.radioButtonReferredYes, 8);
    sViewsWithIds.put(R.id.radioGroupGenre, 9);
    sViewsWithIds.put(R.id.radioGroupReferred, 10);
    sViewsWithIds.put(R.id.scrollView, 11);
    sViewsWithIds.put(R.id.stepView, 12);
    sViewsWithIds.put(R.id.textView_referred, 13);
    sViewsWithIds.put(R.id.textViewTitle, 14);
  }

  @NonNull
  private final View mboundView0;

  public ActivityPersonalInformationRegistryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInformationRegistryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order must follow the base constructor's parameters. Slots 7 and 8 are passed as
    // plain View, and slot 15 arrives as the toolbar's binding object, not a view.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (RadioGroup) bindings[9]
        , (RadioGroup) bindings[10]
        , (NestedScrollView) bindings[11]
        , (com.valvavan.rennenia.ui.views.StepView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (ViewToolbarBinding) bindings[15]);
    // Routes the toolbar's rebind requests through this binding, so the toolbar runs inside this
    // binding's executeBindings.
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 1, invalidates the toolbar and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This returns true while the toolbar has work left, even if this binding's own flag is clear.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout has no variables, so every id is refused with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so any LiveData it observes follows this screen's
    // lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings within this pass rather than in a separate one.
    executeBindingsOn(toolbarLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
