/*
 * Abstract data-binding base for a skill row with left and right icons, a container, and title and
 * description text. The constructor stores all five views as public fields. Subclasses implement
 * setSkill, and this base class never assigns the skill field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.skills.Skill;

public abstract class SkillBinding extends ViewDataBinding {

    protected Skill skill;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView descriptionText;

    public abstract void setSkill(Skill skill);

    protected SkillBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView leftIcon, ImageView rightIcon, LinearLayout container, TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
