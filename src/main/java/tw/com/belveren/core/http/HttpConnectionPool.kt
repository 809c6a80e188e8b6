/*
 * Holds one OkHttp connection pool shared through instance, keeping at most 8 idle connections for
 * up to 20 seconds (20,000 ms) each.
 */
package tw.com.belveren.core.http

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool

object HttpConnectionPool {
    private const val MAX_IDLE_CONNECTIONS = 8
    private const val KEEP_ALIVE_DURATION = 20_000L
    val instance = newConnectionPool()

    private fun newConnectionPool() =
        ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MILLISECONDS)
}
