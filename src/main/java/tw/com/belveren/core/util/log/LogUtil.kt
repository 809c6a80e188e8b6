/*
 * Holds the shared logger singleton, tagged "BelveRen" with logging on, and two string helpers.
 * genTag builds a per-object tag from a class name and hash, which Logger's secondary constructor
 * uses. toString flattens any mix of values, nulls, throwables and arrays into one
 * newline-separated text.
 */
package tw.com.belveren.core.util.log

import android.util.Log
import tw.com.belveren.core.util.toHexString

object LogUtil : Logger("BelveRen", true) {
    fun <T : Any> genTag(instance: T): String {
        var instanceClass: Class<*> = instance.javaClass
        val hash = instance.hashCode().toHexString()

        // For an anonymous class the tag uses its first implemented interface, or its superclass
        // if it implements none.
        val className = if (instanceClass.isAnonymousClass) {
            if (instanceClass.interfaces.isNotEmpty()) {
                instanceClass.interfaces.get(0).simpleName
            } else {
                instanceClass.superclass.simpleName
            }
        } else instanceClass.simpleName

        return "$className-$hash"
    }


    fun toString(vararg args: Any?): String {
        var content = ""
        for (elm in args) {
            if (elm is Throwable) {
                val tableArea = "\t"
                content +=
                    "\n '${elm.javaClass.name}' ${elm.message} \n$tableArea${Log.getStackTraceString(elm)}"
            } else if (elm == null) {
                content += "\n null"
            } else if (elm is Array<*>) {
                (elm as Array<*>).let { arr ->
                    for (elm in arr) {
                        // Each element goes back through toString, so nested arrays are flattened
                        // and each element gets the arr_elm prefix.
                        content += "\n arr_elm${toString(elm)}"
                    }
                }
            } else {
                content += "\n '${elm.javaClass.name}' ${elm}"
            }
        }
        return content
    }
}
