/*
 * Carries one product sub-type: a name, type and sub-type ids and a checked flag. It can be passed
 * through Serializable or through Parcel.
 */
package tw.com.belveren.collection

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ProductSubTypeItemData : Serializable, Parcelable{

    var name : String = ""

    var typeId : Int = 0
    var subTypeId : Int = 0
    var check : Boolean = false

    constructor(name: String, typeId: Int, subTypeId: Int, check : Boolean){
        this.name= name
        this.typeId = typeId
        this.subTypeId = subTypeId
        this.check= check
    }

    /**
     * With only a name, typeId and subTypeId stay 0 and check stays false.
     */
    constructor(name: String){
        this.name = name
    }

    /**
     * The write order (name, typeId, subTypeId, check) must match the read order in
     * createFromParcel. Changing either side alone shifts every field that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeInt(typeId)
            writeInt(subTypeId)
            writeInt(if(check) 1 else 0)        //商品選擇中已選的項目勾選
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<ProductSubTypeItemData> {
        /**
         * A null name string is read back as "", so name stays non-null.
         */
        override fun createFromParcel(parcel: Parcel): ProductSubTypeItemData {
            return ProductSubTypeItemData(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() == 1)
        }

        override fun newArray(size: Int): Array<ProductSubTypeItemData?> {
            return arrayOfNulls(size)
        }
    }

}
