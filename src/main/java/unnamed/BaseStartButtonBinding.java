/*
 * Holds the start button, icon, subtitle and title views of fragment_error, and declares no
 * binding variables. The static inflate methods create that layout with the default binding
 * component, and bind wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_error.xml: its views with ids and its variables. StartButtonBinding binds them.
 */
public abstract class BaseStartButtonBinding extends ViewDataBinding {
  /**
   * The widget types are written in full because none of them is imported.
   */
  @NonNull
  public final android.widget.Button buttonStart;

  @NonNull
  public final android.widget.ImageView imageViewIcon;

  @NonNull
  public final android.widget.TextView textViewSubtitle;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * The views arrive in field order: button, icon, subtitle, title. Subtitle and title are both
   * TextViews, so swapping them would still compile.
   */
  protected BaseStartButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonStart,
      android.widget.ImageView imageViewIcon,
      android.widget.TextView textViewSubtitle,
      android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BaseStartButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseStartButtonBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseStartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<BaseStartButtonBinding>inflateInternal(inflater, R.layout.fragment_error, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseStartButtonBinding bind(@NonNull View view) {
    // The view must be the root of fragment_error.
    return (BaseStartButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_error);
  }
}
