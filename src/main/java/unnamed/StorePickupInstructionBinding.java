/*
 * Binds a store pickup instruction to a layout that includes a toolbar layout, driving the
 * visibility and content of the meeting point, the instruction text and a meeting point picture.
 * setInstruction, the toolbar include's change callback and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, updates views only
 * when a new instruction or a full rebind is pending, and always lets the included toolbar binding
 * run its own pass. Pending state and invalidation are passed on to the include, so it refreshes
 * together with this binding.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;
import com.rennenia.courierorders.models.StorePickupInstruction;

public class StorePickupInstructionBinding extends StorePickupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, matching the count given to mapBindings; the toolbar layout is included inside
    // the view at slot 1, and its binding lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        1, new String[] {"view_toolbar"}, new int[] {7}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The close image is found by id and put in slot 8, which the superclass constructor takes as
    // its first view.
    sViewsWithIds.put(R.id.imageView_close, 8);
  }

  /**
   * All bits stay set until invalidateAll() resets them to 0x4. Bit 0x1 means a toolbar change, 0x2 a new
   * instruction, and 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  // views
  private final ConstraintLayout constraintLayout;

  private final LinearLayout linearLayout1;

  private final LinearLayout linearLayout2;

  private final LinearLayout linearLayout3;

  private final ImageView imageView2;

  public StorePickupInstructionBinding(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private StorePickupInstructionBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass fields come from slots 8, 7, 3 and 5; slots 0, 1, 2, 4 and 6 are kept here as
    // private views.
    super(bindingComponent, root, 1,
        (ImageView) bindings[8],
        (ViewToolbarBinding) bindings[7],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    // Registers the toolbar binding as contained in this one before invalidateAll runs, since that
    // call reaches into mInclude.
    setContainedBinding(mInclude);
    constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    linearLayout1 = (LinearLayout) bindings[1];
    linearLayout1.setTag(null);
    linearLayout2 = (LinearLayout) bindings[2];
    linearLayout2.setTag(null);
    linearLayout3 = (LinearLayout) bindings[4];
    linearLayout3.setTag(null);
    imageView2 = (ImageView) bindings[6];
    imageView2.setTag(null);
    mTitleView.setTag(null);
    mSubtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Reports pending work when either this binding's flags or the toolbar binding's own state is
   * pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    mInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
    // A change on the toolbar binding with field id 0 sets bit 0x1; that bit alone makes
    // executeBindings skip every view update here and only run the include.
    if (fieldId == 0) {
      synchronized (this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 59 is the instruction's variable id, the same id that setInstruction passes to
    // notifyPropertyChanged.
    if (59 == variableId) {
      setInstruction((StorePickupInstruction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstruction(StorePickupInstruction item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // instruction
    StorePickupInstruction item = mItem;
    // instruction.pickupInstructions
    String itemPickupInstructions = null;
    // instruction.hasPickupInstructions
    boolean itemHasPickupInstructions = false;
    // instruction.shopperMeetingPoint
    String itemShopperMeetingPoint = null;
    // instruction.hasMeetingPointPicture()
    boolean itemHasImageShopper = false;
    // instruction.hasShopperMeetingPoint
    boolean itemHasShopperMeetingPoint = false;
    // instruction.imageShopper
    String itemImageShopper = null;
    // pickup instructions or shopper image present
    boolean itemHasInfo = false;

    // Mask 0x6 covers a new instruction and a full rebind; with a null instruction every flag
    // stays false and every string null, so each visibility call gets false and each text and
    // image call gets null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (item != null) {
            itemPickupInstructions = item.getPickupInstructions();
            itemHasPickupInstructions = item.hasPickupInstructions();
            itemShopperMeetingPoint = item.getShopperMeetingPoint();
            itemHasImageShopper = item.hasMeetingPointPicture();
            itemHasShopperMeetingPoint = item.hasShopperMeetingPoint();
            itemImageShopper = item.getMeetingPointPictureUrl();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemHasPickupInstructions) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // For example, no pickup instructions but a picture gives true here, so linearLayout3 and
        // imageView2 both get true.
        itemHasInfo = itemHasPickupInstructions ? true : itemHasImageShopper;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBinding.setVisibleIf(this.linearLayout2, itemHasShopperMeetingPoint);
        ViewBinding.setVisibleIf(this.linearLayout3, itemHasInfo);
        ViewBinding.setVisibleIf(this.imageView2, itemHasImageShopper);

        // Called even when there is no picture, with a null URL in that case.
        ImageBindings.loadImageFull(this.imageView2, itemImageShopper, null, null, null, false);

        TextViewBindingAdapter.setText(this.mTitleView, itemShopperMeetingPoint);
        TextViewBindingAdapter.setText(this.mSubtitleView, itemPickupInstructions);
        ViewBinding.setVisibleIf(this.mSubtitleView, itemHasPickupInstructions);
    }
    // Runs on every pass, including one started only by bit 0x1, so toolbar changes reach its
    // views.
    ViewDataBinding.executeBindingsOn(mInclude);
  }
}
