/*
 * Callback base class whose no-op onClick subclasses override to receive a string.
 */
package tw.com.lanrifen.keyboard;

public class BtnOnClickListener {

	public void onClick(String number) {
	}

}
