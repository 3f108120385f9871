/*
 * Exposes the help screen's toolbar binding, progress bar and web view, and builds the binding
 * from activity_web_help either by inflation or from an existing view. The three-argument inflate
 * lets the caller choose parent and attachment; the one-argument form uses no parent and does not
 * attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanWebView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_web_help.xml: the views and variables that its callers use.
 */
public abstract class ActivityWebHelpBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ValvavanWebView webView;

  protected ActivityWebHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      ProgressBar progress,
      ValvavanWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebHelpBinding>inflateInternal(inflater, R.layout.activity_web_help, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWebHelpBinding>inflateInternal(inflater, R.layout.activity_web_help, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_web_help; the library's binding is cast to this type.
   */
  public static ActivityWebHelpBinding bind(@NonNull View view) {
    return (ActivityWebHelpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_help);
  }
}
