/*
 * Static string helpers: blank checks, null-tolerant equality, and joining tokens with a
 * separator. The two-argument join and the array concat both delegate to the four-argument join,
 * which adds an optional prefix and suffix.
 */
package org.brarotro.mobile.messaging.util;

import java.util.Locale;

public abstract class StringUtils {

	/**
	 * Comma with space separator string.
	 */
	public static final String COMMA_WITH_SPACE = ", ";

	/**
	 * The private constructor plus the abstract modifier stops any instance from being made.
	 */
	private StringUtils(){
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public static boolean isNotBlank(String string) {
		return !isBlank(string);
	}

	public static boolean isBlank(String string) {
		// Whitespace-only input counts as blank, e.g. "  " trims to empty.
		return string == null || string.trim().isEmpty();
	}

	public static boolean isEqual(String string1, String string2) {
		// Two nulls are equal, and null against non-null is not.
		return (string1 == null && string2 == null) || (string1 != null && string1.equals(string2));
	}

	public static String concat(String left, String right, String separator) {
		return String.format(Locale.getDefault(), "%s%s%s", left, separator, right);
	}

	public static String concat(String[] rssLinks, String separator) {
		return join(separator, rssLinks);
	}

	public static String join(CharSequence separator, CharSequence... tokens) {
		return join(separator, "", "", tokens);
	}

	public static String join(CharSequence separator, CharSequence prefix, CharSequence suffix, CharSequence... tokens) {
		StringBuilder sb = new StringBuilder();
		sb.append(prefix);
		// The separator goes only between tokens, so a, b, c with ", " gives "a, b, c", and no
		// tokens gives just prefix plus suffix.
		if (tokens.length > 0) {
			sb.append(tokens[0]);
			for (int i = 1, size = tokens.length; i < size; ++i) {
				sb.append(separator).append(tokens[i]);
			}
		}
		sb.append(suffix);
		return sb.toString();
	}
}
