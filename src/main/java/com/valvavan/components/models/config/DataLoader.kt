/*
 * Names a data loader with its path, method and headers, all starting empty.
 */
package com.valvavan.components.models.config

class DataLoader {
    var name: String = ""
    var path: String = ""
    var method: String = ""
    var headers: Map<String, Any> = mapOf()
}
