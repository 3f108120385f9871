/*
 * Base binding for a store pickup instruction layout: it exposes an image view, an included
 * toolbar binding and two text views, and leaves storing the instruction variable to subclasses
 * through setInstruction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.courierorders.models.StorePickupInstruction;

public abstract class StorePickupBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ViewToolbarBinding mInclude;

  public final TextView mTitleView;

  public final TextView mSubtitleView;

  /**
   * Protected so the subclass that implements setInstruction can keep the bound instruction.
   */
  protected StorePickupInstruction mItem;

  protected StorePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewToolbarBinding mInclude, TextView mTitleView, TextView mSubtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mInclude = mInclude;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
  }

  public abstract void setInstruction(StorePickupInstruction instruction);
}
