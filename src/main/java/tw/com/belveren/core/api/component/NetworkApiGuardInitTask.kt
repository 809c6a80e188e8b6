/*
 * Builds NetworkApiGuard objects from different mixes of client and server AES and RSA key
 * objects, and caches one guard per task object. newOrGetApiGuard calls exec() only when nothing
 * is cached, locking on the task object. It returns that same guard until destroyApiGuard clears
 * it, and the next call then builds a new one. The companion's new() chooses which init method
 * exec() uses by overriding exec() in an anonymous subclass. The base class's exec() builds the
 * guard with all four key objects.
 */
package tw.com.belveren.core.api.component

import tw.com.belveren.core.security.api.NetworkApiGuard
import tw.com.belveren.core.security.api.key.ClientAes
import tw.com.belveren.core.security.api.key.ClientRsa
import tw.com.belveren.core.security.api.key.ServerAes
import tw.com.belveren.core.security.api.key.ServerRsa

open class NetworkApiGuardInitTask {

    /**
     * These public builders return a new guard on every call and never read or set the cached
     * apiGuard, unlike newOrGetApiGuard.
     */
    fun initResponseAndVerify(): NetworkApiGuard {
        return NetworkApiGuard(clientRsa = ClientRsa(), serverAes = ServerAes(), serverRsa = ServerRsa())
    }

    fun initSignReq(): NetworkApiGuard {
        return NetworkApiGuard(clientRsa = ClientRsa())
    }

    fun initVerifyRes(): NetworkApiGuard {
        return NetworkApiGuard(serverRsa = ServerRsa())
    }

    /**
     * 釋放 API Guard
     */
    fun destroyApiGuard() {
        apiGuard = null
    }

    protected fun initAll(): NetworkApiGuard {
        return NetworkApiGuard(ClientAes(), ClientRsa(), ServerAes(), ServerRsa())
    }

    protected fun initRequest(): NetworkApiGuard {
        return NetworkApiGuard(clientAes = ClientAes(), clientRsa = ClientRsa(), serverRsa = ServerRsa())
    }

    protected fun initResponse(): NetworkApiGuard {
        return NetworkApiGuard(clientRsa = ClientRsa(), serverAes = ServerAes())
    }

    /**
     * Returns a plain guard with no keys or ciphers set. Used by ACTION_NO_GUARD.
     */
    protected fun noGuard(): NetworkApiGuard {
        return NetworkApiGuard()
    }

    protected var apiGuard: NetworkApiGuard? = null

    open fun exec(): NetworkApiGuard {
        return initAll()
    }

    fun newOrGetApiGuard(): NetworkApiGuard {
        if (apiGuard != null) return apiGuard!!
        // The check is repeated under the lock so that a thread that waited while another thread
        // built the guard returns that guard instead of calling exec() a second time.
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
            // Any action other than 1, 2 or 3 uses the plain base class, whose exec() returns
            // initAll(). This covers ACTION_ALL (0), negative values and values such as 7.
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
                    NetworkApiGuardInitTask()
                }
            }
        }
    }
}
