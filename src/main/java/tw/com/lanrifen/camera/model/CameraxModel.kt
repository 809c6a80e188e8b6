/*
 * Holds the config that CameraxPresenter reads, set by setBundle before init.
 */
package tw.com.lanrifen.camera.model

import tw.com.lanrifen.camera.CameraxConfig

class CameraxModel {
    lateinit var cameraxConfig: CameraxConfig

}
