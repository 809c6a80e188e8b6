package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * The factory's pattern for a field type, by the type's name (the app settings' regex node id).
 */
fun RegExpFactory.getRegExp(type: FieldType): String = getRegex(type.name)

/**
 * Whether value matches this pattern whole; an empty pattern (none configured) sets no rule.
 */
fun String.checkMatchOrNull(value: String): Boolean = isEmpty() || Regex(this).matches(value)
