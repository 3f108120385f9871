/*
 * Turns HTML into pretty-printed JSON. Each direct child of the first form with a known tag
 * becomes a one-element array keyed by that tag, holding its id and its text under hint or text.
 * The first button and input anywhere in the document are added as single objects; with no form,
 * only these can appear.
 */
package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

fun parseFormToJson(htmlContent: String): String {
  val jsonObject = JsonObject()
  val document = Jsoup.parse(htmlContent)
  val button: Element? = document.selectFirst("button")
  val inputText : Element? = document.selectFirst("input")
  val formElement: Element? = document.selectFirst("form")
  val children: Elements? = formElement?.children()

  // Each add replaces an earlier key, so of two children sharing a tag only the later remains, and
  // unknown tags are skipped. E.g. <text id="n">Name</text> gives "text": [{"id": "n", "hint":
  // "Name"}].
  children?.forEach { child ->

    when (child?.tagName()) {
      "text_number" -> addElementArray(jsonObject,"text_number",  "hint", child)
      "text_decimal" -> addElementArray(jsonObject,"text_decimal",  "hint", child)
      "picture" -> addElementArray(jsonObject,"picture",  "text", child)
      "screenshot" -> addElementArray(jsonObject,"screenshot",  "text", child)
      "date" -> addElementArray(jsonObject,"date",  "text", child)
      "text" -> addElementArray(jsonObject,"text",  "hint", child)
      "check_box" -> addElementArray(jsonObject,"check_box",  "text", child)
    }
  }

  if (button != null){
    jsonObject.add( "button", buildElementObject("text", button))
  }

  if (inputText != null){
    jsonObject.add( "input", buildElementObject("hint", inputText))
  }


  // With HTML escaping disabled, characters such as < and & stay literal in the output strings.
  val prettyGson =  GsonBuilder()
    .setPrettyPrinting()
    .disableHtmlEscaping()
    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
    .create()

  return prettyGson.toJson(jsonObject)
}

private fun addElementArray(jsonObject : JsonObject, arrayName : String, attrName : String, child: Element) {
  val jsonArray = JsonArray()
  jsonArray.add(buildElementObject(attrName, child))
  jsonObject.add(arrayName, jsonArray)
}

// Helper function to build JsonObject from Element
private fun buildElementObject(attrName: String, element: Element): JsonObject {
  val jsonObj = JsonObject()
  jsonObj.addProperty("id", element.id())
  jsonObj.addProperty(attrName, element.text())
  return jsonObj
}
