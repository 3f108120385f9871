/*
 * Gives typed access to the views of the bank look-up layout and creates its binding. The
 * constructor only stores the four views and the included toolbar binding that a subclass passes
 * in. Both inflate methods and bind go through the data binding library, which inflates or maps
 * the layout and returns the binding it builds for the fragment_look_up_bank id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_look_up_bank.xml: the views and variables that its callers use.
 */
public abstract class FragmentLookUpBankBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelectBank;

  @NonNull
  public final AutoCompleteTextView inputSearchBank;

  @NonNull
  public final RecyclerView recyclerBanks;

  @NonNull
  public final TextView textTitle;

  /**
   * A binding rather than a view, so callers reach the toolbar's views through it, and a subclass
   * must keep it in step with this binding.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  protected FragmentLookUpBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelectBank,
      AutoCompleteTextView inputSearchBank,
      RecyclerView recyclerBanks,
      TextView textTitle, ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.buttonSelectBank = buttonSelectBank;
    this.inputSearchBank = inputSearchBank;
    this.recyclerBanks = recyclerBanks;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentLookUpBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentLookUpBankBinding>inflateInternal(inflater, R.layout.fragment_look_up_bank, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookUpBankBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout is inflated detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentLookUpBankBinding>inflateInternal(inflater, R.layout.fragment_look_up_bank, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLookUpBankBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_look_up_bank layout. The cast relies on
    // the library returning this binding type for that layout id.
    return (FragmentLookUpBankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_look_up_bank);
  }
}
