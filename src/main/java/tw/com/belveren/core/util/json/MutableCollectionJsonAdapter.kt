/*
 * Lets Moshi read and write collections declared as one of three concrete classes. The factory
 * matches the raw type, picks a constructor for it, and wraps the element type's adapter.
 * Annotated types are declined, so qualified adapters still apply.
 */
package tw.com.belveren.core.util.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads and writes fields declared as the concrete ArrayList, HashSet or LinkedHashSet, which
 * Moshi's own collection adapters (List, Collection, Set) do not take.
 */
class MutableCollectionJsonAdapter<C : MutableCollection<Any?>>(
    private val elementAdapter: JsonAdapter<Any?>,
    private val newCollection: () -> C,
) : JsonAdapter<C>() {

    /**
     * Expects a JSON array; for a HashSet, equal elements collapse, so [1,1,2] reads as two items.
     */
    override fun fromJson(reader: JsonReader): C {
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) result.add(elementAdapter.fromJson(reader))
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // The nullSafe wrapper from the factory writes null itself, so a null value rarely gets
        // here.
        value?.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }

    companion object {
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            if (annotations.isNotEmpty()) return@Factory null
            val newCollection: (() -> MutableCollection<Any?>) = when (Types.getRawType(type)) {
                java.util.ArrayList::class.java -> { { ArrayList() } }
                java.util.HashSet::class.java -> { { HashSet() } }
                java.util.LinkedHashSet::class.java -> { { LinkedHashSet() } }
                else -> return@Factory null
            }
            // Resolves the element type against Collection, so ArrayList<String> gives String and
            // the String adapter.
            val element = Types.collectionElementType(type, Collection::class.java)
            MutableCollectionJsonAdapter(moshi.adapter<Any?>(element), newCollection).nullSafe()
        }
    }
}
