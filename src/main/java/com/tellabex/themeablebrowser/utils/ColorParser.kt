package com.tellabex.themeablebrowser.utils

import android.graphics.Color

/**
 * Utility class for parsing various color formats
 */
object ColorParser {
    
    /**
     * Parse a color string in various formats
     */
    fun parse(colorString: String?): Int {
        // Null or blank input gives opaque white, as does any parse failure below.
        if (colorString.isNullOrBlank()) return Color.WHITE
        
        return try {
            // 8 hex digits: move the last byte to the front before parsing
            val trimmed = colorString.trim()
            // For nine characters the last hex pair moves to the front, e.g. "#11223344" becomes
            // "#44112233"; other lengths go straight to Color.parseColor.
            if (trimmed.length == 9 && trimmed.startsWith("#")) {
                if (trimmed.substring(1).length == 8) {
                    val argb = trimmed.substring(1)
                    val alpha = argb.substring(0, 2)
                    val red = argb.substring(2, 4)
                    val green = argb.substring(4, 6)
                    val blue = argb.substring(6, 8)
                    Color.parseColor(
                        "#" + blue + alpha + red + green
                    )
                } else {
                    Color.parseColor(trimmed)
                }
            } else {
                Color.parseColor(trimmed)
            }
        } catch (e: Exception) {
            Color.WHITE
        }
    }
    
    /**
     * Parse color string and return nullable Int
     */
    fun parseColor(colorString: String?): Int? {
        // Unlike parse(), no trimming, no reordering and no default: failures and non-hex input
        // give null.
        if (colorString.isNullOrBlank()) {
            return null
        }

        return try {
            when {
                // Hex format: #RRGGBB, #AARRGGBB
                colorString.startsWith("#") -> Color.parseColor(colorString)

                // RGB format: rgb(r, g, b) is not supported
                colorString.startsWith("rgb(") -> null

                // RGBA format: rgba(r, g, b, a) is not supported
                colorString.startsWith("rgba(") -> null

                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Convert color to hex string
     */
    fun toHexString(color: Int): String {
        // %08X prints the Int as unsigned, alpha first, e.g. Color.WHITE gives "#FFFFFFFF".
        return String.format("#%08X", color)
    }
}
