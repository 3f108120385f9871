/*
 * Declares the data-binding holder for R.layout.item_skill. It keeps the icon, content layout,
 * arrow and name views as public fields, and leaves setSkill to the concrete binding. The static
 * inflate methods create an instance through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.models.SkillModel;
import com.valvavan.storekeeper.R;

public abstract class SkillItemBinding extends ViewDataBinding {

    public final ImageView arrowView;

    public final LinearLayout contentLayout;

    public final ImageView iconView;

    public final TextView nameText;

    protected SkillModel skill;

    protected SkillItemBinding(final Object o, final View view, final int n, final ImageView imageView, final ImageView iconView, final LinearLayout contentLayout, final ImageView arrowView, final TextView nameText, final TextView textView) {
        super(o, view, n);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.arrowView = arrowView;
        this.nameText = nameText;
    }

    public static SkillItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the process-wide default DataBindingComponent for binding adapters.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkillItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b decides whether the root is attached to viewGroup. The cast holds because the binding
        // generated for R.layout.item_skill extends this class.
        return (SkillItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_skill, viewGroup, b, o);
    }

    public abstract void setSkill(final SkillModel p0);
}
