/*
 * Abstract data-binding base for a profile header layout; its constructor passes the root view and
 * the local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    protected ProfileHeaderBinding2(Object obj, View view, int localFieldCount, Button adminBtn, ShapeableImageView chImg, ShapeableImageView crewImg, ShapeableImageView imgUser, TextView name, TextView orderCount, TextView ratingText, TextView txtEmail, TextView txtUserType) {
        super(obj, view, localFieldCount);
    }
}
