/*
 * Serializable model for one image row, holding its type plus either a camera file or a URL,
 * depending on which constructor is used. The type-only constructor leaves both null, and
 * CameraFile must itself be serializable for the object to serialize.
 */
package tw.com.belveren.core.wallet.collection

import tw.com.belveren.collection.ProductImageType
import java.io.Serializable

import tw.com.belveren.core.util.file.CameraFile

class ProductImageData : Serializable {

    constructor(productImageType: ProductImageType?) {
        this.productImageType = productImageType
    }

    constructor(productImageType: ProductImageType?, cameraFile: CameraFile?) {
        this.productImageType = productImageType
        this.cameraFile = cameraFile
    }

    constructor(productImageType: ProductImageType?, url: String?) {
        this.productImageType = productImageType
        this.url = url
    }

    /**
     * These initialisers run before each constructor body, so the null defaults do not overwrite
     * the values the constructors set.
     */
    var productImageType: ProductImageType? = null
        set(value) {
            field = value
        }
    var url: String? = null
    var cameraFile: CameraFile? = null
}
