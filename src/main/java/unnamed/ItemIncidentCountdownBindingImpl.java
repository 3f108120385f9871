/*
 * Concrete binding for the incident countdown layout: it maps the root, the message view and the
 * countdown view, and shows the message string in the text view. setMessage and
 * setVariable(BR.message) store the string, set dirty bit 0x1, notify listeners and request a
 * rebind. executeBindings clears the flags and writes the text. The countdown view is only
 * exposed; nothing here drives it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.TextView;
import com.valvavan.rennenia.ui.views.GenericCountDown;

/**
 * Binds item_incident_countdown.xml to ItemIncidentCountdownBinding. executeBindings shows the variables in the views.
 */
public class ItemIncidentCountdownBindingImpl extends ItemIncidentCountdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_message, 1);
    sViewsWithIds.put(R.id.countdown, 2);
  }

  @NonNull
  private final View mboundView0;

  public ItemIncidentCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the message view and the countdown view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemIncidentCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (GenericCountDown) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind, distinct from 0x1 for the message; either bit makes
      // hasPendingBindings true.
      mDirtyFlags = 0x2L;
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
    // Returns true only for BR.message; a non-String value throws ClassCastException at the cast.
    if (BR.message == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.mMessage = message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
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
    // The flags are not tested, so each pass writes the current message; null gives the view null
    // text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewMessage, mMessage);
  }

  /**
   * This initializer runs after super(...) and before the constructor body, so the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
