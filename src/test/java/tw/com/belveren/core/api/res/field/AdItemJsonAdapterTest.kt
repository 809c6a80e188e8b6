package tw.com.belveren.core.api.res.field

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** One GetAdList entry through its generated adapter. */
class AdItemJsonAdapterTest {
    @Test
    fun writesTheItemAndReadsItBack() {
        val adapter = Moshi.Builder().build().adapter(AdItem::class.java)
        val json = adapter.toJson(AdItem(7L, "https://img/ad.png", "info", 2))
        assertEquals("""{"AdID":7,"AdImg":"https://img/ad.png","AdInfo":"info","ViewType":2}""", json)
        assertEquals(AdItem(7L, "https://img/ad.png", "info", 2), adapter.fromJson(json))
    }
}
