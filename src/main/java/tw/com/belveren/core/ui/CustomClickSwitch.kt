/*
 * A SwitchMaterial with the two usual view constructors. Its touch override passes every event to
 * the parent unchanged, so it behaves as a plain material switch.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.switchmaterial.SwitchMaterial

class CustomClickSwitch : SwitchMaterial {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
}
