/*
 * Abstract data binding for the view_scan_not_match layout, which has two product images and
 * title, subtitle, price, quantity and count text views. Callers get instances from inflate, which
 * inflates the layout with no parent and casts the result. Subclasses implement setProduct and
 * setProductSecond. The getters return the protected mProduct and mProductSecond fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public abstract class ProductNotMatchBinding extends ViewDataBinding {
    public final ImageView mImageView;
    public final ImageView mImageViewSecond;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mPriceView;
    public final TextView mQuantityView;
    public final TextView mCountView;
    public final View mRoot;
    protected ProductModel mProduct;
    protected ProductModel mProductSecond;

    protected ProductNotMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clScanned, ImageView ivMissing, ImageView ivNew, ImageView mImageView, ImageView mImageViewSecond, TextView tvSku, TextView tvEan, TextView mTitleView, TextView mSubtitleView, TextView mPriceView, TextView mQuantityView, TextView mCountView, View mRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = mImageView;
        this.mImageViewSecond = mImageViewSecond;
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mPriceView = mPriceView;
        this.mQuantityView = mQuantityView;
        this.mCountView = mCountView;
        this.mRoot = mRoot;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static ProductNotMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductNotMatchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with a null parent and attachToParent false, so the caller has to add the root
        // view to a hierarchy.
        return (ProductNotMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scan_not_match, null, false, component);
    }

    public abstract void setProduct(ProductModel product);

    public abstract void setProductSecond(ProductModel productSecond);

    /**
     * Returns null if no subclass code has assigned mProduct.
     */
    public ProductModel getProduct() {
        return mProduct;
    }

    public ProductModel getProductSecond() {
        return mProductSecond;
    }
}
