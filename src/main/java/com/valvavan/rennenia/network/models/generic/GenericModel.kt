/*
 * Converts a Tags object and, recursively, all its subtags into TagsModel, keeping id, description
 * and type.
 */
package com.valvavan.rennenia.network.models.generic

import com.valvavan.rennenia.network.models.Tags

fun Tags.toTagsModel(): TagsModel {//Convertir el tag en TagsModel
    return TagsModel(
        id = this.id,
        description = this.description,
        type = this.type,
        subTags = this.subTags?.map {
            // A null subTags list stays null rather than becoming empty.
            it.toTagsModel()
        })
}
