/*
 * Empty listener type that carries only what BaseFragmentListener declares.
 */
package tw.com.belveren.core.notification

import tw.com.belveren.core.base.BaseFragmentListener

interface NotificationInterface : BaseFragmentListener {


}
