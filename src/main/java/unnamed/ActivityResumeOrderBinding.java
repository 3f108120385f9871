/*
 * Holds the resume-order screen's view references for callers, with no binding logic, inflate
 * helpers or variables of its own. A subclass supplies the views through the protected
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ResumeOrderHeader;

public abstract class ActivityResumeOrderBinding extends ViewDataBinding {
    public final ImageView imageViewReportFlag;
    public final LinearLayout layoutHeader;
    public final LinearLayout orderDetailsContainer;
    public final TextView textViewOrderDetailsTitle;
    public final Toolbar toolbar;
    public final ResumeOrderHeader orderHeader;

    /**
     * The fields take these arguments: imageViewReportFlag from imageView, orderDetailsContainer
     * from layoutBody and textViewOrderDetailsTitle from subtitleText. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityResumeOrderBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout layoutHeader, LinearLayout layoutBody, TextView titleText, TextView subtitleText, Toolbar toolbar, ResumeOrderHeader orderHeader) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewReportFlag = imageView;
        this.layoutHeader = layoutHeader;
        this.orderDetailsContainer = layoutBody;
        this.textViewOrderDetailsTitle = subtitleText;
        this.toolbar = toolbar;
        this.orderHeader = orderHeader;
    }
}
