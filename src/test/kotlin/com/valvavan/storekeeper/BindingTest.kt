package com.valvavan.storekeeper

import android.provider.Settings
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

// Each data-binding layout of the app inflates through DataBindingUtil into its generated binding: the views, includes
// and tags match what the binding looks up.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BindingTest {
    @Test
    fun everyDataBindingLayoutInflatesToItsBinding() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // A layout's navigation host starts its graph's first screen, which needs its own activity as host: here the
        // app's screens are stood in for by empty fragments (the host itself, androidx's, stays).
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("androidx.")) super.instantiate(classLoader, className) else Fragment()
        }
        val failed = File("src/main/res/layout").listFiles()!!.filter { it.readText().contains("android:tag=\"layout/") }.mapNotNull { file ->
            val name = file.name.removeSuffix(".xml")
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val merge = file.readText().contains("<merge")
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, FrameLayout(activity), merge) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { c -> c.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
