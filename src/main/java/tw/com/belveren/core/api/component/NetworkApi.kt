package tw.com.belveren.core.api.component

class NetworkApi {
    /**
     * Must be assigned before the first read, or access throws.
     */
    lateinit var initKey: NetworkApiGuardInitTask
}
