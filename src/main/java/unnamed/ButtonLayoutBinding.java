/*
 * Abstract data-binding base for a layout with a button, divider, container, frame and an included
 * toolbar. The generated subclass passes these views to its constructor, which keeps each one in a
 * public final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final Button button;

  public final View divider;

  public final LinearLayout container;

  /**
   * Holds the binding object of the included toolbar layout, not a view, so the toolbar's own
   * views are reached through it.
   */
  public final ViewToolbarBinding includedBinding;

  public final FrameLayout frame;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider, LinearLayout container, ViewToolbarBinding includedBinding,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.container = container;
    this.includedBinding = includedBinding;
    this.frame = frame;
  }
}
