/*
 * Carries up to three image byte arrays alongside a ReqAuthForeigner request object.
 */
package tw.com.belveren.core.api.req.field

import tw.com.belveren.core.api.req.model.ReqAuthForeigner

class ReqParamAuthForeigner : BaseReqParam<ReqAuthForeigner> {
    var img1: ByteArray? = null
    var img2: ByteArray? = null
    var img3: ByteArray? = null

    constructor() : super()

    /**
     * Each overload chains to the empty constructor and then fills image slots from img1 onward;
     * any slot not passed stays null.
     */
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
}
