/*
 * Builds the new reached level binding. mapBindings fills a seven-slot array from the view tree,
 * and the base class keeps four of those views. Content is not bound by expressions: setModel
 * writes the title and the HTML description straight to the views when it is called, while
 * setVariable accepts only the view model id. The dirty flag only tracks that a pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.NewReachedLevelModelView;
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_performance_system_new_reached_level.xml to FragmentPerformanceSystemNewReachedLevelBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentPerformanceSystemNewReachedLevelBindingImpl extends FragmentPerformanceSystemNewReachedLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id actionButton fills slot 1 and becomes the base class field buttonClose.
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.stubLayout, 2);
    sViewsWithIds.put(R.id.loaderImage, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.webView, 6);
  }

  @NonNull
  private final View mboundView0;

  public FragmentPerformanceSystemNewReachedLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPerformanceSystemNewReachedLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are cast and passed too, so those views must be a FrameLayout and an ImageView
    // in the layout.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (WebView) bindings[6]);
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
    // Only the view model id is accepted. The model has no branch here and must be set with
    // setModel.
    if (BR.viewModel == variableId) {
      setViewModel((PerformanceSystemViewModel) variable);
    }
    else {
      // Returning false tells the caller that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PerformanceSystemViewModel viewModel) {
  }

  /** Shows the reached level: its title, and its description (HTML) in the web view. */
  @Override
  public void setModel(@Nullable NewReachedLevelModelView model) {
    // A null model leaves the title and the web view as they were.
    if (model == null) {
      return;
    }
    // The views are written directly rather than through executeBindings, so the change takes
    // effect on this call, and the caller must be on the main thread.
    titleText.setText(model.getTitle());
    // A null base URL loads the HTML as about:blank; the description is read as UTF-8 text/html,
    // and no history URL is kept.
    webView.loadDataWithBaseURL(null, model.getLevelDescription(), "text/html", "UTF-8", null);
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
  }

  /**
   * All ones until invalidateAll runs; setModel and setViewModel never change it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
