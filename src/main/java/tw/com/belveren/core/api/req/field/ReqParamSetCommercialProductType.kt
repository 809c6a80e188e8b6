/*
 * Carries up to five image byte arrays alongside a ReqSetCommercialProductType request object.
 */
package tw.com.belveren.core.api.req.field

import tw.com.belveren.core.api.req.model.ReqSetCommercialProductType

class ReqParamSetCommercialProductType : BaseReqParam<ReqSetCommercialProductType> {
    /**
     * The slots are public vars, so callers may also set any slot after construction, including
     * gaps such as img3 without img2.
     */
    var img1: ByteArray? = null
    var img2: ByteArray? = null
    var img3: ByteArray? = null
    var img4: ByteArray? = null
    var img5: ByteArray? = null


    /**
     * The empty constructor leaves every image null; the other four chain to it and then fill
     * slots in order, so passing three arrays sets img1 to img3 and leaves img4 and img5 null.
     */
    constructor() : super()

    constructor(img1 : ByteArray) : this() {
        this.img1 = img1
    }

    constructor(img1 : ByteArray, img2 : ByteArray) : this() {
        this.img1 = img1
        this.img2 = img2
    }

    constructor(img1 : ByteArray, img2 : ByteArray, img3 : ByteArray) : this() {
        this.img1 = img1
        this.img2 = img2
        this.img3 = img3
    }

    constructor(img1 : ByteArray, img2 : ByteArray, img3 : ByteArray, img4 : ByteArray) : this() {
        this.img1 = img1
        this.img2 = img2
        this.img3 = img3
        this.img4 = img4
    }

    constructor(img1 : ByteArray, img2 : ByteArray, img3 : ByteArray, img4 : ByteArray, img5 : ByteArray) : this() {
        this.img1 = img1
        this.img2 = img2
        this.img3 = img3
        this.img4 = img4
        this.img5 = img5
    }
}
