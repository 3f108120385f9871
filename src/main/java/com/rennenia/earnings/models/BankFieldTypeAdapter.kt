/*
 * Parses a JSON field for Gson into a list of ValueDefinition entries, from either an array of
 * strings or an array of objects. read dispatches on the first token, readArray picks a parser
 * from the first element, and readObject or readString walk the rest. Each entry gets its
 * zero-based array position as internalId, and entries from string arrays carry only id.
 */
package com.rennenia.earnings.models

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import unnamed.DebugLog

class BankFieldTypeAdapter : TypeAdapter<List<ValueDefinition>>() {

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_COUNTRY = "country"
    }

    override fun write(out: JsonWriter?, list: List<ValueDefinition>?) {
        if (list == null || out?.nullValue() == null) {
            // Only writes the map when both writer and list are present
            val (writer, values) = Pair(out, list)
            if (writer != null && values != null) {
                writeMap(writer)
            }
        }
    }

    /**
     * JSON null is consumed and gives null, an array gives the parsed list, and any other token or
     * a null reader gives an empty list; an IOException is logged and gives null.
     */
    override fun read(reader: JsonReader?): List<ValueDefinition>? {
        try {
            return when (reader?.peek()) {
                JsonToken.NULL -> {
                    reader?.nextNull()
                    null
                }
                JsonToken.BEGIN_ARRAY -> {
                    readArray(reader)
                }
                else -> {
                    reader?.skipValue()
                    emptyList()
                }
            }
        } catch (e: IOException) {
            DebugLog.log(javaClass.name, "Error reading field. Cause: ${e.cause?.message ?: ""}")
        }
        return null
    }

    private fun writeMap(writer: JsonWriter) {
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Only the first element's token picks the parser, so later elements are read as the same
     * kind; an empty array peeks END_ARRAY and returns an empty list.
     */
    private fun readArray(reader: JsonReader?): List<ValueDefinition> {
        val list = mutableListOf<ValueDefinition>()
        reader?.beginArray()
        when (reader?.peek()) {
            JsonToken.BEGIN_OBJECT -> readObject(reader, list)
            JsonToken.STRING -> readString(reader, list)
            else -> {}
        }
        reader?.endArray()
        return list.toList()
    }

    private fun readObject(reader: JsonReader, list: MutableList<ValueDefinition>) {
        var index = 0
        while (reader.hasNext()) {
            list.add(getObject(reader, index))
            index = index.plus(1)
        }
    }

    /**
     * For ["A","B"] this adds id "A" with internalId 0, then id "B" with internalId 1.
     */
    private fun readString(reader: JsonReader, list: MutableList<ValueDefinition>) {
        var index = 0
        while (reader.hasNext()) {
            list.add(ValueDefinition(
                id = reader.nextString(),
                name = null,
                description = null,
                country = null,
                internalId = index
            ))
            index = index.plus(1)
        }
    }

    /**
     * A JSON null is consumed here because nextString rejects it; numbers come back as text, so
     * "id": 7 gives "7".
     */
    private fun nextStringOrNull(reader: JsonReader): String? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return reader.nextString()
    }

    private fun getObject(reader: JsonReader, index: Int): ValueDefinition {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so {"id":"7","extra":1} gives id "7" with null name,
            // description and country.
            when (reader.nextName()) {
                KEY_ID -> id = nextStringOrNull(reader)
                KEY_NAME -> name = nextStringOrNull(reader)
                KEY_DESCRIPTION -> description = nextStringOrNull(reader)
                KEY_COUNTRY -> country = nextStringOrNull(reader)
                else -> reader.skipValue()
            }
        }
        val valueDefinition = ValueDefinition(
            id = id,
            name = name,
            description = description,
            country = country,
            internalId = index
        )
        // Closing the object lets readObject's hasNext look at the next array element.
        reader.endObject()
        return valueDefinition
    }
}
