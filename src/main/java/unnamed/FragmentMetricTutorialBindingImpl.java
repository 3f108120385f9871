/*
 * Builds the tutorial binding from an inflated layout. mapBindings fills a five-slot array from
 * the view tree, and slots 1 to 4 become the base class views. There are no includes or variables,
 * so the dirty flag only records that a binding pass is pending between invalidateAll and
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds fragment_metric_tutorial.xml to FragmentMetricTutorialBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentMetricTutorialBindingImpl extends FragmentMetricTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings gets null and looks only for the root and the
    // id views.
    sIncludes = null;
    // Slot numbers are indices into the bindings array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonOk, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.circleIndicator, 4);
  }

  @NonNull
  private final View mboundView0;

  public FragmentMetricTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMetricTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by position, so a slot number changed in the static map must also change
    // here: slot 4 holds the indicator and slot 2 the container.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (CircleIndicator) bindings[4]
        , (LinearLayout) bindings[2]
        , (ViewPager) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a pass, which clears the bit without touching any view.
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
    // The result is always false, because the layout declares no variables and so every id is
    // refused.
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
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
