/*
 * An exception type with a message, plus a shared message for a missing view.
 */
package com.valvavan.components.models.exceptions

class ViewException(message: String) : Exception(message){
    companion object{
        const val VIEW_NOT_FOUND_EXCEPTION = "view not found"
    }
}
