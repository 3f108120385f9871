/*
 * Provides property delegates that create a data binding for an Activity or a Fragment from a
 * layout resource; BindingProperty invokes createBinding.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun <T : ViewDataBinding> activityViewBinding(layoutRes: Int) : ReadOnlyProperty<Activity, T> {
    return object : BindingProperty<Activity, T>(){
        /**
         * setContentView also installs the inflated layout as the activity's content view.
         */
        override fun createBinding(thisRef: Activity) = DataBindingUtil.setContentView<T>(thisRef, layoutRes)
    }
}

fun <T : ViewDataBinding> fragmentViewBinding(layoutRes: Int) : ReadOnlyProperty<Fragment, T> {
    return object : BindingProperty<Fragment, T>(){
        override fun createBinding(thisRef: Fragment) =
            DataBindingUtil.inflate<T>(
                LayoutInflater.from(thisRef.context),
                layoutRes, null, true
            )
    }
}
