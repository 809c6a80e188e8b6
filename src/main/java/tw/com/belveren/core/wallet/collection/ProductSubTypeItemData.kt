package tw.com.belveren.core.wallet.collection

import android.os.Parcel
import android.os.Parcelable

import com.appGuard.sdk.DexWall

import java.io.Serializable

class ProductSubTypeItemData(name: String?, var typeId: Int, var subTypeId: Int,
                             check: Boolean): Serializable, Parcelable{
    var name: String? = name
        set(value) = DexWall.cV(this, value, 7067)
    var check: Boolean = check

    /**
     * Name-only items get typeId and subTypeId 0 and start unchecked.
     */
    constructor(name: String?) : this(name, 0, 0, false)

    override fun describeContents(): Int = DexWall.cI(this, 7066)

    override fun writeToParcel(parcel: Parcel, flags: Int) = DexWall.cV(this, parcel, flags, 7068)

    companion object CREATOR : Parcelable.Creator<ProductSubTypeItemData> {
        // Fields are read in the order name, typeId, subTypeId, check, which must match what
        // writeToParcel writes. check is stored as an int where 1 means true, and a null name
        // becomes an empty string.
        override fun createFromParcel(parcel: Parcel): ProductSubTypeItemData {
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
