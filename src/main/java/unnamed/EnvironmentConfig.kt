package unnamed

import com.rennenia.environment.FlavorProduct

/**
 * Which environment the app talks to (production or development) and which product flavor it
 * runs as. Development until setProduction(true).
 */
object EnvironmentConfig {

    @Volatile
    private var production = false

    @Volatile
    var flavorProduct: FlavorProduct? = null
        private set

    fun setProduction(value: Boolean) {
        production = value
    }

    fun isProduction(): Boolean = production

    /**
     * True in production.
     */
    fun isEnabled(): Boolean = production

    fun setFlavorProduct(product: FlavorProduct) {
        flavorProduct = product
    }
}
