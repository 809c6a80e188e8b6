/*
 * Builds Moshi instances with the project's adapters and wraps the common serialise and parse
 * calls. Every helper calls newMoshi, so each call builds a fresh Moshi instead of sharing one.
 * The fromJson helpers return null without parsing when the input is null or empty, and malformed
 * JSON throws IOException.
 */
package tw.com.belveren.core.util.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException

import tw.com.belveren.core.util.log.Logger

class JsonUtil {
    companion object {

        private val logger = Logger(JsonUtil::class.java.simpleName)

        /**
         * Moshi consults adapters in the order they were added, so the custom types are claimed
         * before KotlinJsonAdapterFactory falls back to reflection for the remaining Kotlin
         * classes.
         */
        fun newMoshi() = Moshi.Builder()
            .add(MutableCollectionJsonAdapter.FACTORY)
            .add(DateJsonAdapter())
            .add(IntDistinguishableAnyAdapter.factory)
            .add(DataJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        inline fun <reified T> toJson(src: T): String {
            val moshi = newMoshi()
            // T::class.java drops generic arguments, so a List<Foo> passed here is handled as a
            // raw List. The list and map helpers below build parameterised types for that case.
            return moshi.adapter(T::class.java).toJson(src)
        }

        @Throws(IOException::class)
        inline fun <reified T> fromJson(json: String?): T? {
            return if (!json.isNullOrEmpty()) {
                val moshi = newMoshi()
                moshi.adapter(T::class.java).fromJson(json)
            } else {
                null
            }
        }

        @Throws(IOException::class)
        inline fun <reified T> fromJsonList(json: String?): List<T>? {
            return if (!json.isNullOrEmpty()) {
                // Building List<T> makes Moshi parse each element as T instead of as a generic
                // value.
                val type = Types.newParameterizedType(List::class.java, T::class.java)
                val moshi = newMoshi().adapter<List<T>>(type)
                moshi.fromJson(json)
            } else {
                null
            }
        }

        @Throws(IOException::class)
        inline fun <reified K, reified T> fromJsonMap(json: String?): Map<K, T>? {
            return if (!json.isNullOrEmpty()) {
                // Both the key and value types are carried, so entries are parsed as K and T.
                val type = Types.newParameterizedType(Map::class.java, K::class.java, T::class.java)
                val moshi = newMoshi().adapter<Map<K, T>>(type)
                moshi.fromJson(json)
            } else {
                null
            }
        }

        fun anyToJson(src: Any?): String? {
            // Requesting type Any routes the value through IntDistinguishableAnyAdapter's factory,
            // which hands writing to its delegate.
            return newMoshi().adapter(Any::class.java).toJson(src)
        }

        /**
         * A non-reified form for callers that only hold a Class at runtime.
         */
        fun <T> fromJson(json: String?, classOfT: Class<T>): T? {
            return if (!json.isNullOrEmpty()) {
                val moshi = newMoshi()
                moshi.adapter(classOfT).fromJson(json)
            } else {
                null
            }
        }

    }
}
