package tw.com.belveren.core.socket.component


import tw.com.belveren.core.security.api.key.ClientRsa
import tw.com.belveren.core.security.socket.SocketGuard

internal class SocketGuardInitTask {

    private var guard: SocketGuard? = null

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a guard.
     */
    fun newOrGetSocketGuard(): SocketGuard {
        return guard
            ?: synchronized(this) {
                guard ?: exec().also {
                    guard = it
                }
            }
    }

    /**
     * Calling exec directly bypasses the cached guard.
     */
    fun exec(): SocketGuard {
        // Socket notifications come RSA-encrypted for the client key, so the guard decrypts them.
        return SocketGuard(ClientRsa())
    }
}
