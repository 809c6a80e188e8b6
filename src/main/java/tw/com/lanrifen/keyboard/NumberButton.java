/*
 * Read-only key description: the label shown, the value the key reports when tapped, and an image
 * resource id where 0 means no image.
 */
package tw.com.lanrifen.keyboard;

public class NumberButton {

	private String number;
	private String value;
	private int image;

	public String getNumber() {
		return number;
	}

	public String getValue() {
		return value;
	}

	public int getImage() {
		return image;
	}

	public NumberButton(String number, String value, int image) {
		this.number = number;
		this.value = value;
		this.image = image;
	}
	
}
