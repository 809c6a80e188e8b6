package tw.com.belveren.core.api.component

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.security.api.NetworkApiGuard

/**
 * Produces the NetworkApiGuard for one kind of API traffic. Subclasses made by new() differ only
 * in which init method exec() calls.
 */
open class NetworkApiGuardInitTask {

    fun initResponseAndVerify(): NetworkApiGuard {
        return DexWall.cL(this, 622) as NetworkApiGuard
    }

    fun initSignReq(): NetworkApiGuard {
        return DexWall.cL(this, 623) as NetworkApiGuard
    }

    fun initVerifyRes(): NetworkApiGuard {
        return DexWall.cL(this, 624) as NetworkApiGuard
    }

    /**
     * 釋放 API Guard
     */
    fun destroyApiGuard() {
        DexWall.cV(this, 618)
    }

    protected fun initAll(): NetworkApiGuard {
        return DexWall.cL(this, 619) as NetworkApiGuard
    }

    protected fun initRequest(): NetworkApiGuard {
        return DexWall.cL(this, 620) as NetworkApiGuard
    }

    protected fun initResponse(): NetworkApiGuard {
        return DexWall.cL(this, 621) as NetworkApiGuard
    }

    /**
     * Returns a plain guard with no DexWall setup. Used by ACTION_NO_GUARD.
     */
    protected fun noGuard(): NetworkApiGuard {
        return NetworkApiGuard()
    }

    /**
     * Filled lazily by newOrGetApiGuard. It stays null until the first call.
     */
    protected var apiGuard: NetworkApiGuard? = null

    open fun exec(): NetworkApiGuard {
        return initAll()
    }

    /**
     * Lazy creation with a double check, so exec() runs once per instance and later callers get
     * the cached guard.
     */
    fun newOrGetApiGuard(): NetworkApiGuard {
        // Fast path that skips the lock once the guard exists.
        if (apiGuard != null) return apiGuard!!
        // Checks again under the lock so two threads that both passed the first check do not each
        // run exec().
        synchronized(this) { if (apiGuard != null) return apiGuard!!
            apiGuard = exec()
        }
        return apiGuard!!
    }

    companion object {
         const val ACTION_ALL: Int = 0

         const val ACTION_REQ: Int = 1

         const val ACTION_RES: Int = 2


        const val ACTION_NO_GUARD: Int = 3

        /**
         * 依 ACTION 建立對應的 Guard 初始化任務：
         *
         * - [ACTION_REQ]: exec() 使用 initRequest()
         * - [ACTION_RES]: exec() 使用 initResponse()
         * - [ACTION_NO_GUARD]: exec() 使用 noGuard()
         * - 其它: exec() 使用 initAll()
         */
        fun new(action: Int = ACTION_ALL): NetworkApiGuardInitTask {
            return when (action) {
                ACTION_REQ -> {
                    object : NetworkApiGuardInitTask() {
                        override fun exec(): NetworkApiGuard {
                            return initRequest()
                        }
                    }
                }
                ACTION_RES -> {
                    object : NetworkApiGuardInitTask() {
                        override fun exec(): NetworkApiGuard {
                            return initResponse()
                        }
                    }
                }
                ACTION_NO_GUARD -> {
                    object : NetworkApiGuardInitTask() {
                        override fun exec(): NetworkApiGuard {
                            return noGuard()
                        }
                    }
                }
                else -> {
                    // Any action not matched above, e.g. 7, gets the full guard, the same as
                    // ACTION_ALL.
                    NetworkApiGuardInitTask()
                }
            }
        }
    }
}
