/*
 * Gives typed access to the client-data form: two outlined input boxes, for the document and the
 * name, and a document-type spinner. The static inflate and bind methods create the layout's
 * concrete binding through the default binding component. That subclass finds the three views and
 * passes them to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_logistics_client_data.xml: the views and variables that its callers use.
 */
public abstract class ClientDataBinding extends ViewDataBinding {
  /**
   * This field, like the two below, is the app's custom outline widget rather than a plain
   * EditText or Spinner, so callers use that widget's API.
   */
  @NonNull
  public final ValvavanInputOutlineBox textInputEditTextDocument;

  @NonNull
  public final ValvavanInputOutlineBox textInputEditTextName;

  @NonNull
  public final ValvavanSpinnerOutline spinnerDocumentType;

  /**
   * The views arrive already found and cast, and each is stored once as final.
   */
  protected ClientDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValvavanInputOutlineBox textInputEditTextDocument, ValvavanInputOutlineBox textInputEditTextName,
      ValvavanSpinnerOutline spinnerDocumentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputEditTextDocument = textInputEditTextDocument;
    this.textInputEditTextName = textInputEditTextName;
    this.spinnerDocumentType = spinnerDocumentType;
  }

  @NonNull
  public static ClientDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ClientDataBinding>inflateInternal(inflater, R.layout.view_logistics_client_data, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from one.
    return ViewDataBinding.<ClientDataBinding>inflateInternal(inflater, R.layout.view_logistics_client_data, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ClientDataBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated from the client-data layout.
    return (ClientDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_logistics_client_data);
  }
}
