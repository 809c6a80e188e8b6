/*
 * Pulls the sources, names and mappings fields out of a source map JSON string with regular
 * expressions, and decodes the mappings text as Base64 VLQ. parseAndDo keeps running totals of up
 * to five fields and hands each finished segment, with its line number, to a SourceMapTask
 * callback that can stop the walk.
 */
package ValroVex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SourceMapParser {
    static String[] getSourceFileNames(String json) throws Exception {
        Pattern p1 = Pattern.compile("\"sources\":\\[.*?\\]");
        Matcher m1 = p1.matcher(json);

        if (m1.find()) {
            String[] res = m1.group(0).replaceFirst("\"sources\":\\[", "").split(",");
            for (int i = 0; i < res.length; ++i) {
                res[i] = res[i].replaceAll("\"webpack:///", "").replaceAll("(\\?.*)?\"\\]?", "");
            }
            return res;
        }
        throw new Exception("NOMATCH");
    }

    static String[] getSymbolNames(String json) throws Exception {
        Pattern p1 = Pattern.compile("\"names\":\\[.*?\\]");
        Matcher m1 = p1.matcher(json);

        if (m1.find()) {
            return m1.group(0).replaceFirst("\"names\":\\[", "").replaceAll("[\"\\]]", "").split(",");
        }

        throw new Exception("NOMATCH2");
    }

    static String getMappingSection(String json) throws Exception {
        Pattern p1 = Pattern.compile("\"mappings\":\".*?\"");
        Matcher m1 = p1.matcher(json);

        if (m1.find()) {
            return m1.group(0).replaceAll("\"mappings\":\"", "").replaceAll("\"", "");
        }

        throw new Exception("NOMATCH3");
    }

    /**
     * Standard Base64 digit values: A-Z 0-25, a-z 26-51, 0-9 52-61, '+' 62, any other char below
     * '0' 63; e.g. '0' is 48+4=52 and 'a' is 97-71=26.
     */
    static int toBase64(final char ch) {
        if (ch < '0')
            return ch == '+' ? 62 : 63;
        if (ch < 'A')
            return ch + 4;
        if (ch < 'a')
            return ch - 65;
        return ch - 71;
    }

    interface SourceMapTask {
        // blockSize : number of fields decoded in the current segment.
        // line : current line number.
        // return : if true, then stop.
        boolean task(int[] block, int line, int blockSize);
    }

    static void parseAndDo(String section, int[] initialBlock, int initialLine, SourceMapTask task) {
        // Cloned, so the caller's array is left unchanged; indexes up to 4 are used, so it needs
        // at least five entries.
        int[] block = initialBlock.clone();
        int blockSize = 0; // effective size of block
        int line = initialLine;

        int[] delta = new int[]{0, 0, 0, 0, 0};
        int v;
        int value = 0;
        int shift = 0;
        for (int i = 0; i < section.length(); i++) {
            final char c = section.charAt(i);
            if (c == ',' || c == ';') {
                // Fields are deltas from the previous segment; resetting delta makes fields a
                // short segment omits add zero.
                for (int j = 0; j < 5; ++j) {
                    block[j] += delta[j];
                    delta[j] = 0;
                }
                boolean res = task.task(block, line, blockSize);
                if (res) break;
                if (c == ';') {
                    ++line;
                    block[0] = 0;
                }
                blockSize = 0;
                continue;
            }
            v = toBase64(c);
            // Five payload bits per digit, lowest group first; bit 32 means more digits follow.
            value += (v & 31) << shift;
            shift += 5;
            if (v < 32) {
                // decode sign bit
                delta[blockSize] = (value & 1) > 0 ? -(value >> 1) : value >> 1;
                ++blockSize;
                value = 0;
                shift = 0;
            }
        }
    }
}
