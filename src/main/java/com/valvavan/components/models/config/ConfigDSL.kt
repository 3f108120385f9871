/*
 * Builders that create a fresh config, apply the receiver lambda to it and return it, so
 * componentConfig { index = 1 } gives index 1.
 */
package com.valvavan.components.models.config

object ConfigDSL {
    fun componentConfig(lambda: ComponentConfig.() -> Unit): ComponentConfig {
        val component = ComponentConfig()
        lambda(component)
        return component
    }

    fun viewConfig(lambda: ViewConfig.() -> Unit): ViewConfig {
        val view = ViewConfig()
        lambda(view)
        return view
    }
}
