package chk.kingnet.app;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    /** The host's memo switches, read by the SDK's wallet page; null while the host sets none. */
    public Memo MEMO;

    public static class Memo {
        /** Memo 70604: whether the wallet offers the commercial payment setting. */
        public String MEMO70604;
    }

    public static final class Companion {
        public enum MemoFlag {
            MEMO70604_TRUE("1");

            public final String flag;

            MemoFlag(String flag) {
                this.flag = flag;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
