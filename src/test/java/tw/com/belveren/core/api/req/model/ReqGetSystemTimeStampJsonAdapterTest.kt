/*
 * Round-trips ReqGetSystemTimeStamp through a plain Moshi instance, checking the exact field names
 * and order it writes and that reading that JSON back restores all three values.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time-sync request the SDK sends first (/BaseSystem/GetSystemTimeStamp), through its generated adapter. */
class ReqGetSystemTimeStampJsonAdapterTest {
    @Test
    fun writesTheRequestAndReadsItBack() {
        val adapter = Moshi.Builder().build().adapter(ReqGetSystemTimeStamp::class.java)
        val json = adapter.toJson(ReqGetSystemTimeStamp("KingnetApp", 1, "2.0.1"))
        // The capitalised names and their order are part of the expected string.
        assertEquals("""{"AppName":"KingnetApp","OS":1,"Vers":"2.0.1"}""", json)
        val back = adapter.fromJson(json)!!
        assertEquals(listOf("KingnetApp", 1, "2.0.1"), listOf(back.appName, back.OS, back.vers))
    }
}
