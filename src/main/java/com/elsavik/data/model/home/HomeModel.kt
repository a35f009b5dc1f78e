/*
 * Describes one home section by id, title, display order, feature type, widget type and entity
 * type, and makes it Parcelable so it can travel between Android components. Without arguments,
 * the defaults give a product entity with "MostAccessed" and "PercentShow". writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.elsavik.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.elsavik.utils.enums.EntityType

open class HomeModel(
    var id: String? = null,
    var title: String? = null,
    var displayOrder: Int = 0,
    var featureType: String = "MostAccessed",
    var widgetType: String = "PercentShow",
    var entityType: String = EntityType.PRODUCT.type
): Parcelable {

    /**
     * Writes in constructor order, and createFromParcel reads back by position, so any reordered
     * or added field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(displayOrder)
        parcel.writeString(featureType)
        parcel.writeString(widgetType)
        parcel.writeString(entityType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeModel> {
        /**
         * The last three strings are forced non-null with !!, matching their non-null properties,
         * so a parcel with null there throws; id and title may stay null.
         */
        override fun createFromParcel(parcel: Parcel): HomeModel {
            return HomeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeModel?> {
            return arrayOfNulls(size)
        }
    }

}
