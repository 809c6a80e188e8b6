/*
 * Forwards each click, tagged with the fixed source id given at construction, to a single
 * Listener, letting one object serve several views.
 */
package tw.com.belveren.collection.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    @Override
    public void onClick(android.view.View arg1) {
        mListener._internalCallbackOnClick(mSourceId , arg1);
    }
}
