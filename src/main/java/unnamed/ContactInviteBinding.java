/*
 * Gives typed access to the six views of contact_invite: four texts, a check box and an invite
 * button. The layout has no variables, so callers fill the views directly, and a subclass supplies
 * the views through the constructor. inflate creates the view tree together with its binding, and
 * bind attaches one to a tree already inflated from contact_invite.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Binding base for contact_invite.xml: the views and variables that its callers use.
 */
public abstract class ContactInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView initial;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button buttonInvite;

  /**
   * Arguments are kept in the matching final fields in the order given; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ContactInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView initial, TextView name, TextView phone, TextView stateText, CheckBox checkBox, Button buttonInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initial = initial;
    this.name = name;
    this.phone = phone;
    this.stateText = stateText;
    this.checkBox = checkBox;
    this.buttonInvite = buttonInvite;
  }

  /**
   * Inflates contact_invite. A non-null root supplies the layout parameters, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static ContactInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContactInviteBinding>inflateInternal(inflater, R.layout.contact_invite, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ContactInviteBinding>inflateInternal(inflater, R.layout.contact_invite, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContactInviteBinding bind(@NonNull View view) {
    return (ContactInviteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_invite);
  }
}
