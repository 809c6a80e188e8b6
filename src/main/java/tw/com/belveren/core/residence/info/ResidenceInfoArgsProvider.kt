/*
 * Rebuilds the fragment's Args from its arguments: the data string is Base64-decoded to JSON, then
 * parsed with Moshi.
 */
package tw.com.belveren.core.residence.info

import android.util.Base64

import androidx.fragment.app.Fragment

import tw.com.belveren.core.util.json.JsonUtil

internal class ResidenceInfoArgsProvider(
    private val fragment: Fragment
) : () -> ResidenceInfoFragment.Args {
    override fun invoke(): ResidenceInfoFragment.Args {
        // Json=>ByteArray=>Base64=>String
        val base64 = fragment.requireArguments().getString("data")!!
        val byteArray = base64.toByteArray()
        // String=>ByteArray=>Decode2Json=>Args
        val json = String(Base64.decode(byteArray, Base64.NO_WRAP))
        // Empty JSON or a null parse result ends in a NullPointerException from the !! below.
        return json.takeIf { it.isNotEmpty() }?.let {
            JsonUtil.newMoshi().adapter(ResidenceInfoFragment.Args::class.java).fromJson(json)
        }!!
    }
}
