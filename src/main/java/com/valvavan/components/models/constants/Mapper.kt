/*
 * A shared Jackson ObjectMapper that has the Kotlin module registered when the object is
 * initialized.
 */
package com.valvavan.components.models.constants

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

object Mapper {
    val OBJECT_MAPPER = ObjectMapper()
        .registerModule(KotlinModule.Builder().build())
}
