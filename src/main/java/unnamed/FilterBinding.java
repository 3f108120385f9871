/*
 * Binds a payment-method filter screen whose views are all resolved by id. There are no bindable
 * variables, so binding work only sets and clears the dirty flag. The constructor resolves twelve
 * id-mapped views plus the root, passes them to the superclass, and schedules a first rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.components.Filter;
import com.valvavan.storekeeper.R;

public class FilterBinding extends ActivityDebtPaymentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, slots 1 to 12. Slot 0 is the root
   * FrameLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.imageView_back, 2);
    sViewsWithIds.put(R.id.header_text, 3);
    sViewsWithIds.put(R.id.carousel_radio_group, 4);
    sViewsWithIds.put(R.id.digital_payment_radio_button, 5);
    sViewsWithIds.put(R.id.physical_payment_radio_button, 6);
    sViewsWithIds.put(R.id.digital_container, 7);
    sViewsWithIds.put(R.id.digital_points_container, 8);
    sViewsWithIds.put(R.id.container_filterComponent, 9);
    sViewsWithIds.put(R.id.filterComponent, 10);
    sViewsWithIds.put(R.id.card_map, 11);
    sViewsWithIds.put(R.id.mapContainer, 12);
  }

  /**
   * Starts at -1 so that bindings count as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FilterBinding(DataBindingComponent _bindingComponent, View _root) {
    // Thirteen slots: the root at index 0 plus the twelve id-mapped views.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
  }

  private FilterBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order. For example,
    // the card at slot 11 is passed first and the root FrameLayout at slot 0 is passed third.
    super(_bindingComponent, _root, 0
        , (CardView) _bindings[11]
        , (RadioGroup) _bindings[4]
        , (FrameLayout) _bindings[0]
        , (LinearLayout) _bindings[9]
        , (LinearLayout) _bindings[7]
        , (RadioButton) _bindings[5]
        , (ListView) _bindings[8]
        , (Filter) _bindings[10]
        , (AppCompatTextView) _bindings[3]
        , (AppCompatImageView) _bindings[2]
        , (LinearLayout) _bindings[1]
        , (FrameLayout) _bindings[12]
        , (RadioButton) _bindings[6]
        );
    // Clears the tag on the container field that the superclass stores.
    this.mainContainer.setTag(null);
    setRootTag(_root);
    // Marks the binding dirty and requests a rebind, which here only clears the flag.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit is enough with no variables.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Reports any variable id as handled without storing anything.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Leaves nothing pending; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
