/*
 * Builds a Socket.IO client that uses only the WebSocket transport and authenticates with a signed
 * JWT sent in the query string. newSocket reads the signing key from the app config and the launch
 * environment from prefs. It uses that environment for both the OkHttp client and the server URL.
 * The socket comes back unconnected, and the companion's helpers also work without an instance.
 */
package tw.com.belveren.core.socket

import android.content.Context

import io.jsonwebtoken.Header
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket

import java.util.Date

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.internal.platform.Platform

import tw.com.belveren.core.config.ServerUrl
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.http.HttpClientFactory
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class SocketHelper(private val ctx: Context, var appConfigFactory: AppConfigFactory) {
    private val logger = Logger(LogUtil.genTag(this), true)

    private val prefs = PrefsDataSource

    fun newSocket(): Socket {
        val socketTextID = "TextSocket001"
        val signKey = appConfigFactory.getText(socketTextID)

        val token = genJsonWebToken(signKey)
        val launchEnv = prefs.launchEnv
        val okClient = createHttpClient(this.ctx, launchEnv)
        val options = IO.Options().apply {
            transports = arrayOf(WebSocket.NAME)
            query = "token=$token"
            // One OkHttp client serves both factories, so its logging interceptor also sees the
            // WebSocket handshake.
            callFactory = okClient
            webSocketFactory = okClient
        }

        return IO.socket(ServerUrl.getByEnv(launchEnv).socket, options)
    }

    companion object {

        private val tokenQueryParam = Regex("(token=)[^&\\s]*")

        fun genJsonWebToken(signKey: String): String {
            val now = Date()
            // Token is valid for one day
            val expMs = 86400000L
            // 86,400,000 ms = 24 × 60 × 60 × 1000.
            val exp = Date(now.time + expMs)
            // Keys.hmacShaKeyFor throws if these UTF-8 bytes are under 256 bits, so the key text
            // needs at least 32 ASCII characters.
            val keyBytes = signKey.toByteArray()
            val key = Keys.hmacShaKeyFor(keyBytes)

            return Jwts.builder()
                .setHeaderParam(Header.TYPE, Header.JWT_TYPE)
                .setIssuedAt(now)
                .setExpiration(exp)
                .signWith(key, SignatureAlgorithm.HS256)
                .compact()
        }

        fun createHttpClient(ctx: Context, env: Int): OkHttpClient {
            val client = HttpClientFactory(env).create()

            // Keeps the captured "token=" and masks the value up to the next & or whitespace, so
            // ?token=ab.cd&EIO=4 is logged as ?token=***&EIO=4.
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                LogUtil.logBlock(
                    Platform.get().getPrefix(),
                    message.replace(tokenQueryParam) { it.groupValues[1] + "***" }
                )
            }
            loggingInterceptor.apply {
                // BODY logs the headers and bodies of every request and response.
                level = HttpLoggingInterceptor.Level.BODY
            }

            return client
                .addNetworkInterceptor(loggingInterceptor)
                .build()
        }
    }
}
