/*
 * Holds one entry of the image list. Each constructor sets the type, and the file and URL
 * constructors also fill the matching field. Whichever of cameraFile or url is not passed stays
 * null.
 */
package tw.com.belveren.collection

import java.io.Serializable
import tw.com.belveren.core.util.file.CameraFile

class ProductImageData : Serializable{

    var productImageType : ProductImageType = ProductImageType.Add

    var cameraFile : CameraFile? = null

    var url : String? = null

    constructor(productImageType: ProductImageType) {
        this.productImageType = productImageType
    }

    constructor(productImageType: ProductImageType, cameraFile: CameraFile) {
        this.productImageType = productImageType
        this.cameraFile = cameraFile
    }

    constructor(productImageType: ProductImageType, url: String) {
        this.productImageType = productImageType
        this.url = url
    }
}
