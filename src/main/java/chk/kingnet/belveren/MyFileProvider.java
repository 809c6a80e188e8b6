/*
 * Declares an empty subclass of FileProvider that keeps all of its parent's behaviour.
 */
package chk.kingnet.belveren;

import androidx.core.content.FileProvider;

public class MyFileProvider  extends FileProvider {

}
