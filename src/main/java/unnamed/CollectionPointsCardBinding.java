/*
 * Data-binding holder for a collection-points card: the constructor receives the inflated views
 * and exposes the button, icon, divider and five text views as final fields, while setItem,
 * implemented by a subclass, binds a CardCollectionPoints model kept in item.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.generic.CardCollectionPoints;

public abstract class CollectionPointsCardBinding extends ViewDataBinding {
    public final TextView badgeView;
    public final Button button;
    public final View divider;
    public final TextView extraView;
    public final TextView footerView;
    public final ImageView icon;
    protected CardCollectionPoints item;
    public final TextView subtitleView;
    public final TextView titleView;

    protected CollectionPointsCardBinding(
        Object obj,
        View view,
        int i,
        Button button,
        ImageView imageView,
        ImageView imageView2,
        ImageView imageView3,
        ImageView imageView4,
        View view2,
        TextView textView,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6,
        TextView textView7
    ) {
        super(obj, view, i);
        // Views are taken by position: the second image view becomes icon, and text views one,
        // three, five, six and seven become title, subtitle, footer, badge and extra.
        this.button = button;
        this.icon = imageView2;
        this.divider = view2;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.footerView = textView5;
        this.badgeView = textView6;
        this.extraView = textView7;
    }

    public abstract void setItem(CardCollectionPoints item);
}
