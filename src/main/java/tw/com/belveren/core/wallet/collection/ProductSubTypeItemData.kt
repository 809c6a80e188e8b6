/*
 * Holds one selectable product sub-type: its name, type id, sub-type id and check flag, sendable
 * through a Parcel or Java serialization. writeToParcel and createFromParcel must keep the same
 * field order, and check is stored as the int 1 or 0.
 */
package tw.com.belveren.core.wallet.collection

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class ProductSubTypeItemData(name: String?, var typeId: Int, var subTypeId: Int,
                             check: Boolean): Serializable, Parcelable{
    var name: String? = name
        set(value) { field = value }
    var check: Boolean = check

    /**
     * Ids default to 0 and the item starts unchecked.
     */
    constructor(name: String?) : this(name, 0, 0, false)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(typeId)
        parcel.writeInt(subTypeId)
        parcel.writeInt(if (check) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductSubTypeItemData> {
        override fun createFromParcel(parcel: Parcel): ProductSubTypeItemData {
            // A null name comes back from the parcel as an empty string.
            return ProductSubTypeItemData(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<ProductSubTypeItemData?> {
            return arrayOfNulls(size)
        }
    }
}
