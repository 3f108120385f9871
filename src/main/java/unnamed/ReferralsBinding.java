/*
 * Abstract data-binding base for a referral list screen. It exposes a recycler list and three text
 * views and keeps the bound model for a subclass, which must implement setModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel;

public abstract class ReferralsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView label;
    public final TextView emptyText;
    public final TextView footerText;

    /**
     * Protected so a subclass can read and assign the bound model; it starts null.
     */
    protected ReferralsByCampaignModel model;

    protected ReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Guideline guideline2,  AppCompatImageView avatarImage, RecyclerView recyclerView,
                               TextView label, TextView emptyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.label = label;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    /**
     * Each concrete subclass decides how a new model is stored and applied to the views.
     */
    public abstract void setModel(ReferralsByCampaignModel model);
}
