package com.valvavan.components.models.views

/**
 * Jackson views of the component models. Default and a extend Base, so a field in Base is written
 * under either of them.
 */
class ViewsAvailable {
    open class Base

    class Default : Base()

    class a : Base()
}
