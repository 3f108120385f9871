/*
 * Abstract data-binding class for a screen with two buttons, an image view, a log LinearLayout, a
 * RecyclerView and a text view. The constructor forwards obj, view and i to ViewDataBinding and
 * stores the views in public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button buttonCall;
    public final ImageView imageView;
    public final LinearLayout linearLayoutLog;
    public final RecyclerView recyclerView;
    public final TextView textView;

    protected RecyclerScreenBinding(Object obj, View view, int i, Button button, Button button2, ImageView imageView2, LinearLayout linearLayout2, RecyclerView recyclerView2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstButton = button;
        this.buttonCall = button2;
        this.imageView = imageView2;
        this.linearLayoutLog = linearLayout2;
        this.recyclerView = recyclerView2;
        // The textView field takes the last TextView argument, textView3.
        this.textView = textView3;
    }
}
