/*
 * Connects item_chat_order.xml to ItemChatOrderBinding. mapBindings fills 17 slots, the root plus
 * sixteen id'd views. The private constructor casts slots 1 to 16 to image views, relative
 * layouts, text views and plain views and passes them to the base class in slot order. An
 * ItemChatOrderViewModel can be set through setVariable or setViewModel, but it is only stored:
 * executeBindings reads no model and just clears mDirtyFlags, which invalidateAll sets to 0x1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_chat_order.xml to ItemChatOrderBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemChatOrderBindingImpl extends ItemChatOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot index must agree with the cast at the same index in the private constructor: 1 and
    // 2 are images, 3 and 4 relative layouts, 5 to 14 text views, 15 and 16 plain views.
    sViewsWithIds.put(R.id.chatImageView, 1);
    sViewsWithIds.put(R.id.iconImageView, 2);
    sViewsWithIds.put(R.id.leftLayout, 3);
    sViewsWithIds.put(R.id.rightLayout, 4);
    sViewsWithIds.put(R.id.titleTextView, 5);
    sViewsWithIds.put(R.id.subTitleTextView, 6);
    sViewsWithIds.put(R.id.priceTextView, 7);
    sViewsWithIds.put(R.id.dateTextView, 8);
    sViewsWithIds.put(R.id.policyTextView, 9);
    sViewsWithIds.put(R.id.priceChatTextView, 10);
    sViewsWithIds.put(R.id.storeNameTextView, 11);
    sViewsWithIds.put(R.id.chatOrdersCountTextView, 12);
    sViewsWithIds.put(R.id.chatTextView, 13);
    sViewsWithIds.put(R.id.detailTextView, 14);
    sViewsWithIds.put(R.id.dividerView, 15);
    sViewsWithIds.put(R.id.topBorderView, 16);
  }

  @NonNull
  private final View mboundView0;

  public ItemChatOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root and the sixteen views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemChatOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type differs from its cast here throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind with the flags at 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; setViewModel never sets one.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; the cast throws if a non-null object has another type, and
    // any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ItemChatOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemChatOrderViewModel viewModel) {
    // Keeps the reference only; no flag is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; mViewModel is not read.
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until invalidateAll in the constructor sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
