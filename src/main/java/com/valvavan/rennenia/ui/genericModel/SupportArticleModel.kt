/*
 * Copies a help-center article into an immutable value that Android can pass in a Parcel. The
 * secondary constructor maps the network object and turns a null body into an empty string.
 * writeToParcel and the creator must keep the same field order (id, url, title, body, labels),
 * since a Parcel is read back by position.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle

data class SupportArticleModel(
    val id: String,
    val url: String,
    val title: String,
    val body: String,
    val labelNames: List<String>
) : Parcelable {
    constructor(article: SupportArticle) :
    this(
        article.articleId,
        article.url,
        article.title,
        article.body ?: "",
        article.labelNames
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(url)
        writeString(title)
        writeString(body)
        writeStringList(labelNames)
    }

    class ArticleCreator : Parcelable.Creator<SupportArticleModel> {
        /**
         * Reads the fields back in write order; any null string or list becomes empty, so a round
         * trip never produces nulls.
         */
        override fun createFromParcel(source: Parcel): SupportArticleModel = source.run {
            SupportArticleModel(
                readString().orEmpty(),
                readString().orEmpty(),
                readString().orEmpty(),
                readString().orEmpty(),
                createStringArrayList().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<SupportArticleModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportArticleModel> = ArticleCreator()
    }
}
