/*
 * Holds the two buttons and the container of the fourth tooltip bubble layout as public final
 * fields. There are no bindable variables. Both inflate overloads inflate
 * layout_tooltip_bubble_step_4 with the default binding component, one with an optional parent and
 * one without. bind wraps a root already inflated from that layout and casts it to this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_tooltip_bubble_step_4.xml: its views with ids and its variables. ButtonsLayoutBinding binds them.
 */
public abstract class ChatItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LinearLayout container;

  /**
   * The subclass has already found the buttons and the container, and they are stored as passed.
   */
  protected ChatItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack,
      Button buttonContinue,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.container = container;
  }

  @NonNull
  public static ChatItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ChatItemBottomBinding>inflateInternal(inflater, R.layout.layout_tooltip_bubble_step_4, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChatItemBottomBinding>inflateInternal(inflater, R.layout.layout_tooltip_bubble_step_4, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemBottomBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_tooltip_bubble_step_4.
    return (ChatItemBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tooltip_bubble_step_4);
  }
}
