/*
 * Binds a DailyGoalModel to a header made of a container, a title, a progress bar and a progress
 * text. Dirty bit 0x1 marks a changed model and bit 0x2 a full invalidation. setModel and
 * invalidateAll each set their bit and request a rebind. executeBindings takes and clears the
 * flags under the lock, then updates the views outside it.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public class HeaderBindingImpl extends HeaderBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;

  static {
    // With no id map, mapBindings locates all four views through their binding tags, which is why
    // four slots are requested.
    viewsWithIds = null;
  }

  private long dirtyFlags = -1;

  public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[ 0], (ProgressBar) bindings[ 3],
        (TextView) bindings[ 2], (VectorCompatTextView) bindings[ 1]);
    this.container.setTag(null);
    this.progressBar.setTag(null);
    this.progressText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 13 is the model; any other id returns false, and a value that is not a
    // DailyGoalModel throws ClassCastException.
    if (13 == variableId) {
      setModel((DailyGoalModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(DailyGoalModel Model) {
    this.model = Model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the flags in one locked step means a setModel that arrives after the
      // copy sets a new bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int modelProgress = 0;
    String modelProgressJavaLangString0 = null;
    java.lang.String modelProgressDivJavaLangString1 = null;
    boolean modelDesc = false;
    DailyGoalModel Model = this.model;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves progress at 0 and visibility false, so the bar shows 0 and both
      // progress views are hidden. A percentage of 42 gives the text "42%".
      if (Model != null) {
        // read model.percentage
        modelProgress = Model.getPercentage();
        // views showing the progress are visible only when a goal value is set
        modelDesc = Model.getGoalValue() != null;
      }

      // read String.valueOf(model.progress)
      modelProgressJavaLangString0 = String.valueOf(modelProgress);
      modelProgressDivJavaLangString1 = modelProgressJavaLangString0 + "%";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DailyGoalBindingAdapters.bindContainer(this.container, Model);
      this.progressBar.setProgress(modelProgress);
      ViewBinding.setVisibleIf(this.progressBar, modelDesc);
      TextViewBindingAdapter.setText(this.progressText, modelProgressDivJavaLangString1);
      ViewBinding.setVisibleIf(this.progressText, modelDesc);
      DailyGoalBindingAdapters.bindTitle(this.titleText, Model);
    }
    // The maximum of 100 is set only on full invalidation, since it does not depend on the model.
    if ((dirtyFlags & 0x2L) != 0) {
      this.progressBar.setMax(100);
    }
  }
}
