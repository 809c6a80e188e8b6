/*
 * Integer codes for handler messages in the scanning loop, covering preview restart, decode
 * requests and outcomes, result return and quitting.
 */
package tw.com.lanrifen.zxing.utils;

public class MessageId {

    public static final int restart_preview = 100;
    public static final int decode_succeeded = 101;
    public static final int decode_failed = 102;
    public static final int return_scan_result = 103;
    public static final int decode = 104;
    public static final int quit = 105;

    public MessageId() {
    }
}
