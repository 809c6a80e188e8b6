package tw.com.belveren.core.api.component

class NetworkApi {
    /**
     * The guard the calls on this api encrypt and sign with; NetworkApiProcess.init() without a
     * task gives the full one (request and response, AES and RSA).
     */
    var initKey: NetworkApiGuardInitTask = NetworkApiGuardInitTask()
}
