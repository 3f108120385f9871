package com.valvavan.rennenia.network.models.registry

import unnamed.SerializedName
import java.util.HashMap

data class UploadRequirement(
        @SerializedName("requirement") var requirement: Requirement,
        @SerializedName("params") var params: HashMap<String, Any>){

        /**
         * Plain class, so UploadRequirement equality compares this by reference, not id.
         */
        class Requirement(
                @SerializedName("id") var id: Int
        ){
        }
}
