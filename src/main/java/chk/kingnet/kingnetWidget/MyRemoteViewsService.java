/*
 * Hands the widget host a list factory built around the intent the widget bound with
 * setRemoteAdapter.
 */
package chk.kingnet.kingnetWidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class MyRemoteViewsService extends RemoteViewsService {


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new MyRemoteViewsFactory(getApplicationContext(), intent);
    }
}
