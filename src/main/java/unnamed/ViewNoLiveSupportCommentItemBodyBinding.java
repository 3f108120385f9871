/*
 * Abstract base for the generated binding of the comment item body layout, exposing its two text
 * views and a CommentWithUser view model. The inflate overloads create the concrete binding
 * through ViewDataBinding.inflateInternal. setViewModel is left to that subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class ViewNoLiveSupportCommentItemBodyBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final VectorCompatTextView secondaryText;

  /**
   * Read back unchanged by getViewModel.
   */
  protected CommentWithUser mViewModel;

  protected ViewNoLiveSupportCommentItemBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, VectorCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(CommentWithUser viewModel);

  public CommentWithUser getViewModel() {
    return mViewModel;
  }

  public static ViewNoLiveSupportCommentItemBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoLiveSupportCommentItemBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the binding generated for this layout extends this class.
    return (ViewNoLiveSupportCommentItemBodyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_no_live_support_comment_item_body, root, attachToRoot, component);
  }
}
