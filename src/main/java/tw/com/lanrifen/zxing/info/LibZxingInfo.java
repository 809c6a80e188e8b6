/*
 * Holds a constant tag string for this zxing library's log output.
 */
package tw.com.lanrifen.zxing.info;

public class LibZxingInfo {
    public static final String LIB_LOG_TAG = "lanrifen_lib_zxing_tag";

    public LibZxingInfo() {
    }
}
