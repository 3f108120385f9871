/*
 * Declares the views of activity_contacts.xml, the binding of an included toolbar layout, and one
 * bindable ContactsViewModel. inflate and bind delegate to ViewDataBinding with the default
 * component and cast the result to this type. A subclass finds the views and passes them to the
 * constructor in parameter order. The included layout comes in as a binding object, so its own
 * views are reached through contactsInclude rather than through fields here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_contacts.xml: its views with ids and its variables. ContactsFragmentBinding binds them.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton inviteButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView emptyText;

  /**
   * A ViewToolbarBinding rather than a View. It is the binding object of the included layout, and
   * its views are read through it.
   */
  @NonNull
  public final ViewToolbarBinding contactsInclude;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, even though the field name
   * differs from the accessor names.
   */
  @Bindable
  protected com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel contactsViewModel;

  /**
   * Arguments are matched by position, and the included binding comes last.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton inviteButton,
      EditText searchInput,
      RecyclerView contactsList,
      TextView emptyText,
      ViewToolbarBinding contactsInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.searchInput = searchInput;
    this.contactsList = contactsList;
    this.emptyText = emptyText;
    this.contactsInclude = contactsInclude;
  }

  /**
   * The subclass must store the model and request a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel viewModel);

  @Nullable
  public com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel getViewModel() {
    return contactsViewModel;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and false: the view is created with no parent.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    // The view must come from activity_contacts for the cast to this type to hold.
    return (FragmentContactsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contacts);
  }
}
