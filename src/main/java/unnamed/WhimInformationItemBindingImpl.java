/*
 * Concrete binding for the information item: it maps the root and four named views into the base
 * fields and tracks the two variables in one dirty word. Bit 0x1 marks detail, 0x2 marks image and
 * 0x4 marks a full invalidate. Each setter ORs in its bit, notifies observers and schedules a
 * rebind; executeBindings clears the whole word. The flags are the only thing the binding pass
 * touches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds whim_information_item.xml to WhimInformationItemBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class WhimInformationItemBindingImpl extends WhimInformationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 hold the title, description, status image and status tag; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.textViewDescription, 2);
    sViewsWithIds.put(R.id.imageViewStatus, 3);
    sViewsWithIds.put(R.id.textViewStatusTag, 4);
  }

  @NonNull
  private final View mboundView0;

  public WhimInformationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WhimInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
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
      // 0x4 sits above the two variable bits, so a full invalidate is told apart from a single
      // setter.
      mDirtyFlags = 0x4L;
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
    // Example: setVariable(BR.image, "x") goes to setImage and returns true. An unknown id returns
    // false, and a non-String value throws ClassCastException.
    if (BR.detail == variableId) {
      setDetail((String) variable);
    }
    else if (BR.image == variableId) {
      setImage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable String detail) {
    this.mDetail = detail;
    synchronized(this) {
      // Example: calling setDetail and then setImage before a rebind leaves 0x3; with an
      // invalidate also pending, the word is 0x7.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  public void setImage(@Nullable String image) {
    this.mImage = image;
    synchronized(this) {
      // ORing keeps the 0x1 bit from detail pending alongside this one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the whole word lets one pass settle all pending bits at once.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x4 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
