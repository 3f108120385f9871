/*
 * One validation rule mapped from the JSON operator, key and value strings, each empty by default.
 */
package com.valvavan.components.models.config

import com.fasterxml.jackson.annotation.JsonProperty

open class DataValidation {
  @JsonProperty("operator")
  var operator : String = ""
  @JsonProperty("key")
  var key : String = ""
  @JsonProperty("value")
  var value : String = ""
}
