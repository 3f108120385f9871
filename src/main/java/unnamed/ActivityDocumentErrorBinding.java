/*
 * Gives the document error screen typed handles to its buttons, its texts and the included toolbar
 * binding. There is no view-model variable, so callers fill the texts and set click handlers
 * themselves. Factories inflate the layout or bind a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_document_error.xml: the views and variables that its callers use.
 */
public abstract class ActivityDocumentErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonContinue;

  /**
   * Nested binding for the included toolbar; reach its views through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textDocumentError;

  @NonNull
  public final TextView textDocumentReload;

  /**
   * The parameter order must match the subclass's casts from the mapped array, where the toolbar
   * include sits at index 3, between the buttons and the texts.
   */
  protected ActivityDocumentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose,
      Button buttonContinue,
      ViewToolbarBinding layoutToolbar,
      TextView textDocumentError,
      TextView textDocumentReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.layoutToolbar = layoutToolbar;
    this.textDocumentError = textDocumentError;
    this.textDocumentReload = textDocumentReload;
  }

  @NonNull
  public static ActivityDocumentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDocumentErrorBinding>inflateInternal(inflater, R.layout.activity_document_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not attached to any parent; the caller places the returned root.
   */
  @NonNull
  public static ActivityDocumentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDocumentErrorBinding>inflateInternal(inflater, R.layout.activity_document_error, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from activity_document_error; the result is cast to this type.
   */
  public static ActivityDocumentErrorBinding bind(@NonNull View view) {
    return (ActivityDocumentErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_document_error);
  }
}
