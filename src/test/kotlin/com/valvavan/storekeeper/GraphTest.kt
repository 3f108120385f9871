package com.valvavan.storekeeper

import android.provider.Settings
import androidx.lifecycle.ViewModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

// The application's graph gives every view model that the screens ask its factory for.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GraphTest {
    @Test
    fun everyViewModelOfTheFactoryIsBuilt() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        // The application loads lazily, so this call creates it before the factory is read.
        RuntimeEnvironment.getApplication()
        val backend = BackendStandIn.start(0)
        PrefsManager.getInstance().putString(UserPreferenceKeys.tertiaryRegistryKey, backend.baseUrl())
        PrefsManager.getInstance().putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        val factory = ValvavanApplication.instance.viewModelFactory
        @Suppress("UNCHECKED_CAST")
        val classes = (factory.javaClass.getDeclaredField("creators").apply { isAccessible = true }.get(factory)
            as Map<Class<out ViewModel>, *>).keys
        // Keeps the test from passing when the map read holds few or no classes.
        assertTrue(classes.size > 150)
        // A class fails if create throws or returns an object of another class.
        val failed = classes.filter { cls -> runCatching { cls.isInstance(factory.create(cls)) }.getOrDefault(false).not() }
        // Comparing names lists every failed class in the assertion message.
        assertEquals(emptyList<String>(), failed.map { it.name })
    }
}
