/*
 * Abstract data-binding base for a registration prompt layout; it forwards only the first three
 * arguments to ViewDataBinding and stores none of the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class RegisterPromptBinding extends ViewDataBinding  {
    
    protected RegisterPromptBinding(
            Object animate,
            View imageView,
            int textView,
            Button button,
            TextView textView1,
            VectorCompatTextView vectorCompatTextView
    ) {
        super(animate, imageView, textView);
    }
}
