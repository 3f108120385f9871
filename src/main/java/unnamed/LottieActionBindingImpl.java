/*
 * Binds the picking tutorial dialog layout, whose four views with ids (animation, button, icon,
 * message) mapBindings places in slots 1 to 4 of a five-slot array, with the root in slot 0.
 * setVariable accepts two variables, model and listener, and their setters store them.
 * executeBindings reads neither and only clears the one-bit dirty flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.storekeeper.R;

/**
 * Binds dialog_picking_tutorial.xml to LottieActionBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class LottieActionBindingImpl extends LottieActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationView, 1);
    // These slot numbers must stay in step with the casts in the private constructor, which pass
    // slot 2 as the Button and slot 4 as the TextView.
    sViewsWithIds.put(R.id.actionButton, 2);
    sViewsWithIds.put(R.id.iconView, 3);
    sViewsWithIds.put(R.id.messageView, 4);
  }

  @NonNull
  private final View mboundView0;

  public LottieActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LottieActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]);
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
    // Dispatches by BR id. The casts throw ClassCastException if the value is of another type, and
    // any other id returns false.
    if (BR.model == variableId) {
      setModel((PickingTutorialViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((AnimationEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PickingTutorialViewModel model) {
    // Only stores the value: no dirty bit is set and no rebind is requested, so this call leaves
    // hasPendingBindings unchanged.
    this.model = model;
  }

  @Override
  public void setListener(@Nullable AnimationEventListener listener) {
    this.mListener = listener;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
