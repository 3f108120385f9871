/*
 * Holds a help-center section and its articles in a form Android can parcel, converting each
 * network article through SupportArticleModel's constructor. The section writes its own two
 * strings, then the article count, then each article inline. The creator reads the count first and
 * then calls the article creator that many times on the same Parcel.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.helpCenter.SupportSection

data class SupportSectionModel(
    val id: String,
    val name: String,
    val articles: List<SupportArticleModel>
) : Parcelable {
    constructor(section: SupportSection) : this(
        section.id,
        section.name,
        section.articles.map { SupportArticleModel(it) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(name)
        writeInt(articles.size)
        articles.forEach { it.writeToParcel(dest, flags) }
    }

    class SectionCreator : Parcelable.Creator<SupportSectionModel> {
        override fun createFromParcel(source: Parcel): SupportSectionModel = source.run {
            val id = readString().orEmpty()
            val name = readString().orEmpty()
            // A count of zero gives an empty list; the count must match what writeToParcel wrote,
            // or every later read shifts out of place.
            val articlesSize = readInt()
            val articles = ArrayList<SupportArticleModel>(articlesSize)

            for (i in 0 until articlesSize) {
                articles.add(SupportArticleModel.CREATOR.createFromParcel(source))
            }
            SupportSectionModel(id, name, articles)
        }

        override fun newArray(size: Int): Array<SupportSectionModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportSectionModel> = SectionCreator()
    }
}
