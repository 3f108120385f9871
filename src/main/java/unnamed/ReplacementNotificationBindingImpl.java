/*
 * Fills the replacement notification views from a ReplacementNotificationView.Model. setViewState
 * and invalidateAll set bits in mDirtyFlags and request a rebind. When the binding runs,
 * executeBindings reads and clears those flags under the lock and, if a state is set, writes the
 * card colour, message, icon, scale type, icon background and decorator. The lock guards only the
 * flags, so a state that changes during a pass sets a new bit and is bound on the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ReplacementNotificationView;
import com.valvavan.storekeeper.R;

/**
 * Binds view_replacement_notification.xml to ReplacementNotificationBinding: the card takes the
 * state's background colour, the text its message, the icon its resource or url, and the decorator
 * its event icon.
 */
public class ReplacementNotificationBindingImpl extends ReplacementNotificationBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_icon, 1);
    sViewsWithIds.put(R.id.image_view_decorator, 2);
    sViewsWithIds.put(R.id.text_view_message, 3);
  }

  public ReplacementNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReplacementNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to imageViewDecorator and slot 1 to imageViewIcon, matching the ids put in
    // sViewsWithIds; swapping them would load the icon into the decorator view.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]);
    // Clears the tag the layout put on the card, and setRootTag then stores this binding on the
    // root so the view can be mapped back to it.
    this.cardContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even before any state is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-rebind bit alone; executeBindings treats either
      // bit the same way.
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
    // 183 is the binding id of viewState.
    if (183 == variableId) {
      // A value of any other type fails this cast with ClassCastException.
      setViewState((ReplacementNotificationView.Model) variable);
    }
    else {
      // Any other id returns false, telling the caller that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable ReplacementNotificationView.Model ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 183 are told now, while the views change only when the requested
    // rebind runs.
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the state after releasing the lock; a setViewState call that races this pass sets a
    // new bit, so its state is bound on the next pass.
    ReplacementNotificationView.Model viewState = mViewState;
    // A null state leaves the views as they are.
    if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
      this.cardContainer.setCardBackgroundColor(viewState.getBackgroundColor());
      this.textViewMessage.setText(viewState.getMessage());
      Integer iconRes = viewState.getIconRes();
      // A resource id takes precedence over the url; only without one is the url handed to
      // ImageBindings.loadImageFull.
      if (iconRes != null) {
        this.imageViewIcon.setImageResource(iconRes);
      } else {
        ImageBindings.loadImageFull(this.imageViewIcon, viewState.getIconUrl(), null, null, null, false);
      }
      // Full-size images fill the view and are cropped, while any other image is scaled to fit
      // inside it.
      this.imageViewIcon.setScaleType(viewState.getFullSizeImage()
          ? android.widget.ImageView.ScaleType.CENTER_CROP : android.widget.ImageView.ScaleType.CENTER_INSIDE);
      // The icon background (a "#RRGGBB" string) shows only when the state asks for one.
      ImageBindings.setBackgroundColorHex(this.imageViewIcon, viewState.getHasBackground() ? viewState.getColorHexa() : null,
          android.graphics.Color.TRANSPARENT);
      // A hidden decorator keeps whatever image it last had, and its background colour is still
      // set below.
      this.imageViewDecorator.setVisibility(viewState.getHasDecorator() ? View.VISIBLE : View.GONE);
      if (viewState.getHasDecorator()) {
        this.imageViewDecorator.setImageResource(viewState.getDecoratorRes());
      }
      this.imageViewDecorator.setBackgroundColor(viewState.resolveDecoratorColor(this.imageViewDecorator.getContext()));
    }
  }

  // bit 0x1: viewState changed; bit 0x2: full rebind pending
  private long mDirtyFlags = 0xffffffffffffffffL;
}
