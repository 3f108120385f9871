/*
 * Data-binding base for the problems-with-markets dialog, exposing nine members, one of which is
 * the binding of an included success layout. The static inflate and bind methods route through
 * ViewDataBinding with this layout id and DataBindingUtil's default component. A subclass passes
 * the members to the protected constructor, whose parameter order differs from the field order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_problems_with_markets.xml: the views and variables that its callers use.
 */
public abstract class DialogProblemsWithMarketsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final Button buttonSend;

  /**
   * This is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final DialogProblemWithMarketsSuccessBinding containerSentSuccess;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout layoutDirectionsInfo;

  @NonNull
  public final android.widget.Spinner spinner;

  @NonNull
  public final TextView titleText;

  /**
   * scrollView comes last in the parameters although it is the first field, so a subclass must
   * pass it after titleText.
   */
  protected DialogProblemsWithMarketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend,
      DialogProblemWithMarketsSuccessBinding containerSentSuccess,
      EditText editText,
      LinearLayout frameLayout,
      ImageView imageViewClose,
      LinearLayout layoutDirectionsInfo,
      android.widget.Spinner spinner,
      TextView titleText, android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.buttonSend = buttonSend;
    this.containerSentSuccess = containerSentSuccess;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageViewClose = imageViewClose;
    this.layoutDirectionsInfo = layoutDirectionsInfo;
    this.spinner = spinner;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogProblemsWithMarketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogProblemsWithMarketsBinding>inflateInternal(inflater, R.layout.dialog_problems_with_markets, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProblemsWithMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogProblemsWithMarketsBinding>inflateInternal(inflater, R.layout.dialog_problems_with_markets, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogProblemsWithMarketsBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout, with the same default component that
    // inflate uses.
    return (DialogProblemsWithMarketsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_problems_with_markets);
  }
}
