/*
 * Models a filter group whose selectable options are FilterValue entries. Gson fills filterId,
 * name, property, type and the JSON "values" array. isSelected and countItem carry no annotations,
 * so Gson leaves them out when it requires @Expose. In a Parcel the four strings come first, then
 * the option list, the selected flag and countItem, and the constructor reads them in that order.
 * The companion holds the property and filter-type constants and factories that build preset
 * filters, each with a single FilterValue.
 */
package com.elsavik.data.model.searchFilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchFilterX(

    @SerializedName("filterId")
    @Expose
    var filterId: String?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("property")
    @Expose
    var property: String?,

    @SerializedName("type")
    @Expose
    var type: String?,

    @SerializedName("values")
    @Expose
    var searchFilterValues: ArrayList<FilterValue>?,

    var isSelected: Boolean? = false,

    var countItem: Int = 0

) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag. With two options the stream holds 1, 2, then
            // each option's own fields.
            val size = parcel.readInt()
            ArrayList<FilterValue>(size).apply {
                // Options are written inline with no type header, so they must be read through
                // FilterValue.CREATOR rather than readValue.
                repeat(size) { add(FilterValue.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(name)
        parcel.writeString(property)
        parcel.writeString(type)
        val values = searchFilterValues
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (value in values) {
                // Each element writes only its own fields, so the reader depends on the size
                // written just above.
                value.writeToParcel(parcel, flags)
            }
        }
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        // countItem is non-null, so it is written directly with no presence flag.
        parcel.writeInt(countItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFilterX> {
        const val PROPERTY_AUTHOR_TYPE = "Author"
        const val PROPERTY_PUBLISHER_TYPE = "Publisher"
        const val PROPERTY_TRANSLATOR_TYPE = "Translator"
        const val PROPERTY_NARRATOR_TYPE = "Narrator"
        /**
         * This property holds two comma-separated paths in a single string.
         */
        const val PROPERTY_CATEGORY_DEFAULT_TYPE = "Products.Value.Category,Products.Value.ParentCategory"
        const val HAS_CONTENT_TYPE = "Products.Value.HasContent"
        const val IS_FREE_TYPE = "Products.Value.Free"
        const val PROPERTY_CLASS_TYPE = "Indexes.Value.ClassType"
        /**
         * type takes one of these three strings: single select, multi select or toggle.
         */
        const val FILTER_TYPE_SINGLE_SELECT = "SingleSelect"
        const val FILTER_TYPE_MULTI_SELECT = "MultiSelect"
        const val FILTER_TYPE_TOGGLE = "Toggle"

        /**
         * Every factory call builds a fresh instance, so callers can mutate its vars without
         * affecting other presets. This one has one value with alreadyFiltered = true, count 0 and
         * value null. isSelected defaults to false and countItem to 0.
         */
        fun AUDIO_FILTER(): SearchFilterX = SearchFilterX("605ec820084b70a3b27db3e2",
            "نوع محتوا",
            PROPERTY_CLASS_TYPE,
            FILTER_TYPE_MULTI_SELECT,
            arrayListOf(FilterValue(true)))

        fun EBOOK_FILTER(): SearchFilterX = SearchFilterX("605ec820084b70a3b27db3e2",
            "نوع محتوا",
            PROPERTY_CLASS_TYPE,
            FILTER_TYPE_MULTI_SELECT,
            arrayListOf(FilterValue(true)))


        /**
         * Same fields as AUDIO_FILTER, except that its single value has alreadyFiltered = false.
         */
        fun AUDIO_FILTER_TYPE(): SearchFilterX = SearchFilterX("605ec820084b70a3b27db3e2",
            "نوع محتوا",
            PROPERTY_CLASS_TYPE,
            FILTER_TYPE_MULTI_SELECT,
            arrayListOf(FilterValue(false)))

        fun EBOOK_FILTER_TYPE(): SearchFilterX = SearchFilterX("605ec820084b70a3b27db3e2",
            "نوع محتوا",
            PROPERTY_CLASS_TYPE,
            FILTER_TYPE_MULTI_SELECT,
            arrayListOf(FilterValue(false)))

        /**
         * Differs from the multi-select presets above by using FILTER_TYPE_SINGLE_SELECT.
         */
        fun PRINT_FILTER(): SearchFilterX = SearchFilterX("605ec820084b70a3b27db3e2",
            "نوع محتوا",
            PROPERTY_CLASS_TYPE,
            FILTER_TYPE_SINGLE_SELECT,
            arrayListOf(FilterValue(true)))

        /**
         * The given name becomes the value of the single, already-filtered option.
         */
        fun AUTHOR_FILTER(authorName: String): SearchFilterX = SearchFilterX("603e4cc8cd498277ea6d06d7",
            "نویسندها",
            PROPERTY_AUTHOR_TYPE,
            FILTER_TYPE_SINGLE_SELECT,
            arrayListOf(FilterValue(true, value = authorName)))

        fun PUBLISHER_FILTER(publisherName: String): SearchFilterX = SearchFilterX("6069839d7f48ba5c26241691",
            "ناشر",
            PROPERTY_PUBLISHER_TYPE,
            FILTER_TYPE_SINGLE_SELECT,
            arrayListOf(FilterValue(true, value = publisherName)))

        fun NARRATOR_FILTER(narratorName: String): SearchFilterX = SearchFilterX("6069839d7f48ba5c26241691",
            "گوینده",
            PROPERTY_NARRATOR_TYPE,
            FILTER_TYPE_SINGLE_SELECT,
            arrayListOf(FilterValue(true, value = narratorName)))

        fun TRANSLATOR_FILTER(translatorName: String): SearchFilterX = SearchFilterX("606983b77f48ba5c26241ac3",
            "مترجم",
            PROPERTY_TRANSLATOR_TYPE,
            FILTER_TYPE_SINGLE_SELECT,
            arrayListOf(FilterValue(true, value = translatorName)))

        fun CATEGORY_FILTER(categoryName: String): SearchFilterX = SearchFilterX("605ecbf1084b70a3b2a96bc3",
            "دسته بندی",
            PROPERTY_CATEGORY_DEFAULT_TYPE,
            FILTER_TYPE_SINGLE_SELECT,
            arrayListOf(FilterValue(true, value = categoryName)))

        /**
         * Toggle presets pass count = 0 explicitly, which equals the FilterValue default.
         */
        fun HAS_CONTENT_FILTER(): SearchFilterX = SearchFilterX("605f18e363334d8eaf222be0",
            "فقط نمایش کتاب\u200cهای محتوادار",
            HAS_CONTENT_TYPE, FILTER_TYPE_TOGGLE, arrayListOf(FilterValue(true, count = 0)))

        fun IS_FREE_FILTER(): SearchFilterX = SearchFilterX("603e4db8cd498277ea6d09ee",
            "رایگان",
            IS_FREE_TYPE, FILTER_TYPE_TOGGLE, arrayListOf(FilterValue(true, count = 0)))

        /**
         * Delegates to the Parcel constructor, which reads the nested options through
         * FilterValue.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): SearchFilterX {
            return SearchFilterX(parcel)
        }

        override fun newArray(size: Int): Array<SearchFilterX?> {
            return arrayOfNulls(size)
        }


    }
}
