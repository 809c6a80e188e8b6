/*
 * A second service returning the same factory type; only the binding intent decides the row
 * layout.
 */
package chk.kingnet.kingnetWidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class MyRemoteViewsServiceSmall extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {

        return new MyRemoteViewsFactory(getApplicationContext(), intent);
    }
}
