/*
 * Maps the NPS survey layout into its base binding and connects its two tag views to the view
 * model. setViewModel and invalidateAll each set their own dirty bit and request a rebind.
 * executeBindings then installs tag listeners that write each selection into a LiveData held by
 * the view model. There are no included layouts and no observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityNpsBinding;
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_nps.xml to ActivityNpsBinding: the tags picked for each question go to the view model.
 */
public class ActivityNpsBindingImpl extends ActivityNpsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. The root is at slot 0 and the eleven views with ids are at 1 to 11,
    // in the order the base constructor takes them, so mapBindings needs twelve slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.editTextMoreSecondQuestion, 2);
    sViewsWithIds.put(R.id.hintText, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.painPointSelector, 5);
    sViewsWithIds.put(R.id.positiveTags, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.tagContainerSecondQuestion, 8);
    sViewsWithIds.put(R.id.textViewFirstQuestion, 9);
    sViewsWithIds.put(R.id.textViewMoreSecondQuestionTitle, 10);
    sViewsWithIds.put(R.id.textViewSecondQuestionTitle, 11);
  }

  @NonNull
  private final View mboundView0;

  public ActivityNpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityNpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (com.valvavan.rennenia.ui.views.PainPointSelectorView) bindings[5]
        , (com.valvavan.rennenia.ui.views.TagsView) bindings[6]
        , (ScrollView) bindings[7]
        , (com.valvavan.rennenia.ui.views.TagsView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 means a full invalidation and bit 1 is set by setViewModel. The constructor's call
      // replaces the all-ones initial flags with 2.
      mDirtyFlags = 2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((NPSViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NPSViewModel viewModel) {
    // Marks bit 1, tells this binding's property listeners about the change and schedules a pass.
    // Setting the same view model again still triggers a pass.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
    NPSViewModel viewModel = mViewModel;
    // This runs when either bit is set (mask 3). For example, after only setViewModel the flags
    // are 1, and 1 & 3 = 1, so the listeners are installed. When the view model is null, the
    // listeners installed earlier are left as they are.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      // The lambdas capture the local viewModel from this pass, so selections go to the view model
      // that was bound at that time. LiveData.setValue must be called on the main thread.
      this.positiveTags.setOnTagSelectedListener(tags -> viewModel.getTags().setValue(tags));
      // The second question's tags go to the separate sub-tag LiveData, not to getTags.
      this.tagContainerSecondQuestion.setOnTagSelectedListener(tags -> viewModel.getSubTags().setValue(tags));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
