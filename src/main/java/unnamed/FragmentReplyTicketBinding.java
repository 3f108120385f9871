/*
 * Abstract binding base for the reply-ticket screen; it keeps the reply button and ticket text
 * view and leaves storing the view model to subclasses through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;

public abstract class FragmentReplyTicketBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can fill it in setViewModel and read it while binding.
     */
    protected ReplyTicketViewModel viewModel;
    public final Button replyButton;
    public final TextView ticketText;

    protected FragmentReplyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, Button replyButton,
                                 FrameLayout fragmentTicketDetails, TextView ticketText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyButton = replyButton;
        this.ticketText = ticketText;
    }

    public abstract void setViewModel(ReplyTicketViewModel viewModel);
}
