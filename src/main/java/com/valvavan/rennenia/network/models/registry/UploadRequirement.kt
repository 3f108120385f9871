/*
 * Gson body pairing free-form params with a requirement given by its numeric id.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class UploadRequirement(
        @SerializedName("requirement") var requirement: Requirement,
        @SerializedName("params") var params: HashMap<String, Any>){

        /**
         * Serialized as a nested object holding only id.
         */
        class Requirement(
                @SerializedName("id") var id: Int
        ){
        }
}
