package unnamed

import com.google.gson.Gson
import com.valvavan.storekeeper.stub.BackendStandIn
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application hosts the test: it needs none of CourierApplication's start-up.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {
    private val backend = BackendStandIn.start(0)
    private val paths = mutableListOf<String>()
    /**
     * Records only the encoded path, so the assertion checks the route without any query string.
     */
    private val recordPath = Interceptor { chain -> paths += chain.request().url.encodedPath; chain.proceed(chain.request()) }

    @After
    fun stop() = backend.stop()

    @Test
    fun servicesCallTheStoredBaseUrl() {
        val prefs = PrefsManager(RuntimeEnvironment.getApplication())
        prefs.putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        val services = ServiceManager("http://127.0.0.1:9/", recordPath, prefs, Gson()).getService(ApplicationServices::class.java)

        // blockingGet waits for the reply, so the interceptor has added its path before the
        // assertions run.
        val city = services.resolveCountry("19.4", "-99.1").blockingGet()

        assertEquals("MX", city.code)
        assertEquals(listOf("/api/cns-gateway-ms/api/resolve-country"), paths)
    }

    @Test
    fun anEmptyStoredUrlFallsBackToTheBasePath() {
        val prefs = PrefsManager(RuntimeEnvironment.getApplication())
        prefs.putString(UserPreferenceKeys.quaternaryRegistryKey, "")
        val services = ServiceManager(backend.baseUrl(), recordPath, prefs, Gson()).getService(ApplicationServices::class.java)

        assertEquals("CO", services.resolveCountry("4.6", "-74.0").blockingGet().code)
    }
}
