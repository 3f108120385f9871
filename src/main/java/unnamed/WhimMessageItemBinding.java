/*
 * Abstract data-binding base for a message list item that shows message text and an author name.
 * Subclasses implement the two setters. inflate passes the default binding component to
 * inflateWithComponent, which inflates the item_whim_message layout and casts the resulting
 * binding to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class WhimMessageItemBinding extends ViewDataBinding {
    
    /**
     * Hold the bound message text and author name; both are null by default.
     */
    protected String messageText;
    protected String authorName;
    public final VectorCompatTextView messageView;
    public final TextView authorView;
    
    protected WhimMessageItemBinding(
            Object view, View animate, int textView, VectorCompatTextView messageView,
            TextView authorView
    ) {
        super(view, animate, textView);
        this.messageView = messageView;
        this.authorView = authorView;
    }
    
    public static WhimMessageItemBinding inflate(LayoutInflater imageView,
                                                 ViewGroup imageButton,
                                                 boolean text) {
        // The boolean is the attach-to-parent flag handed on to the inflater.
        return inflateWithComponent(
                imageView,
                imageButton,
                text,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static WhimMessageItemBinding inflateWithComponent(LayoutInflater imageView, ViewGroup imageButton, boolean note, Object text) {
        // inflateInternal returns the binding created for item_whim_message, which is cast here to
        // this type.
        return (WhimMessageItemBinding) ViewDataBinding.inflateInternal(imageView, R.layout.item_whim_message, imageButton, note, text);
    }
    
    public abstract void setMessageText(String text);
    
    public abstract void setAuthorName(String text);
}
