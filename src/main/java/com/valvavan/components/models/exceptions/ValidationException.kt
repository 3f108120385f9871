/*
 * An exception type with a message, plus a helper that raises it on demand.
 */
package com.valvavan.components.models.exceptions

class ValidationException(message: String) : Exception(message){
    companion object{
         @Throws(ValidationException::class)
         fun validateOrError(message: String, validation: () -> Boolean){
            // True means failure: the lambda states the error case.
            if(validation()) {
                throw ValidationException(message)
            }
        }
    }
}
