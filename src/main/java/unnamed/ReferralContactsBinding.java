/*
 * Abstract binding for a referral contacts screen. It holds the invite button, search field,
 * contact list, empty-state text and an included toolbar, plus the ContactsViewModel that a
 * subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel;

public abstract class ReferralContactsBinding extends ViewDataBinding {
    
    protected ContactsViewModel contactsViewModel;
    public final RecyclerView contactsList;
    public final EditText searchInput;
    public final AppCompatButton inviteButton;
    public final TextView emptyText;
    public final ViewToolbarBinding listHeader;
    
    /**
     * Arguments are stored by type, not by parameter name: the TextView becomes emptyText and the
     * ViewToolbarBinding becomes listHeader.
     */
    protected ReferralContactsBinding(Object obj, View view, int i, AppCompatButton appCompatButton, EditText editText, RecyclerView recyclerView, TextView inviteButton, ViewToolbarBinding emptyText) {
        super(obj, view, i);
        
        this.inviteButton = appCompatButton;
        this.searchInput = editText;
        this.contactsList = recyclerView;
        this.emptyText = inviteButton;
        this.listHeader = emptyText;
    }
    
    public abstract void setViewModel(ContactsViewModel viewModel);

    /**
     * Returns null until a subclass assigns contactsViewModel.
     */
    public ContactsViewModel getViewModel() {
        return contactsViewModel;
    }
}
