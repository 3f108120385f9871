/*
 * Holds the five id-carrying views of the debt payment instruction item, including a QR image and
 * a web view, for a data binding subclass. It also creates bindings for that layout or attaches
 * them to it. Both inflate overloads go through inflateInternal with the default binding
 * component; bind does the same for a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_debt_payment_instruction.xml: its views with ids and its variables. InstructionsBinding binds them.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerInstructions;

  @NonNull
  public final ImageView imageViewCodeQR;

  @NonNull
  public final TextView instructionDescription;

  @NonNull
  public final TextView instructionNumber;

  @NonNull
  public final WebView webView;

  protected FragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerInstructions,
      ImageView imageViewCodeQR,
      TextView instructionDescription,
      TextView instructionNumber,
      WebView webView) {
    // _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInstructions = containerInstructions;
    this.imageViewCodeQR = imageViewCodeQR;
    this.instructionDescription = instructionDescription;
    this.instructionNumber = instructionNumber;
    this.webView = webView;
  }

  @NonNull
  public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBindingBase>inflateInternal(inflater, R.layout.item_debt_payment_instruction, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBindingBase>inflateInternal(inflater, R.layout.item_debt_payment_instruction, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBindingBase bind(@NonNull View view) {
    // The view must be the root of item_debt_payment_instruction, and the cast assumes the binding
    // created for it extends this class.
    return (FragmentBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_debt_payment_instruction);
  }
}
