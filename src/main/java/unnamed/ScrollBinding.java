/*
 * Exposes the views of the profit-account screen, the included toolbar among them, as fields. Both
 * inflate overloads and bind hand the layout id activity_profit_account to the data-binding
 * library with its default component, and the library builds the concrete binding that passes the
 * found views to this constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_profit_account.xml: its views with ids and its variables. RegisterPromptBindingImpl binds them.
 */
public abstract class ScrollBinding extends ViewDataBinding {
  @NonNull
  public final Button view7;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewMoreInfo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The included toolbar layout comes as its own binding, so its views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final ViewToolbarBinding includedBinding;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass decides how many observed
   * fields it tracks.
   */
  protected ScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button view7,
      ImageView imageViewIcon,
      ScrollView scrollView,
      TextView textViewInformation,
      TextView textViewMoreInfo,
      TextView textViewTitle,
      ViewToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view7 = view7;
    this.imageViewIcon = imageViewIcon;
    this.scrollView = scrollView;
    this.textViewInformation = textViewInformation;
    this.textViewMoreInfo = textViewMoreInfo;
    this.textViewTitle = textViewTitle;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScrollBinding>inflateInternal(inflater, R.layout.activity_profit_account, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment, so the root gets no
   * container layout params.
   */
  @NonNull
  public static ScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ScrollBinding>inflateInternal(inflater, R.layout.activity_profit_account, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ScrollBinding bind(@NonNull View view) {
    return (ScrollBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profit_account);
  }
}
