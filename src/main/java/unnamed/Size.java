/*
 * Holds an old and new id pair, and separately offers a static nearest-neighbour image scaler that
 * works on ARGB pixel buffers.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class Size {
	private int oldId;
	private int newId;
	
	public Size(int oldId, int newId) {
		this.oldId = oldId;
		this.newId = newId;
	}
	
	public final int getOldId() {
		return oldId;
	}

	public final int getNewId() {
		return newId;
	}
	
	public Size() {
	}
	
	/*
	 * Nearest-neighbour scaling of an image to the given size.
	 */
	public static Image scaleImage(Image image, int scaledWidth, int scaledHeight) {
		int imageWidth = image.getWidth();
		int imageHeight = image.getHeight();
		
		int sourceBufferSize = imageWidth * imageHeight;
		int scaledBufferSize = scaledWidth * scaledHeight;
		
		int sourceBuffer[] = new int[sourceBufferSize];
		image.getRGB(sourceBuffer, 0, imageWidth, 0, 0, imageWidth, imageHeight);
		
		int scaledBuffer[] = new int[scaledBufferSize]; 
		for (int y = 0; y < scaledHeight; y++) {
			// Integer division floors the source row. For example, scaling 100 rows to 50 maps y=3
			// to source row 6.
			int offsetSource = y * imageHeight / scaledHeight;
			int offsetScaled = y * scaledWidth;
			for (int x = 0; x < scaledWidth; x++) {
				// The source column is chosen the same way: x * imageWidth / scaledWidth, floored.
				scaledBuffer[offsetScaled + x] = sourceBuffer[offsetSource * imageWidth + x * imageWidth / scaledWidth];
			}
		}
		
		// Passing true keeps the source alpha. A zero width or height makes createRGBImage throw
		// IllegalArgumentException.
		Image scaledImage = Image.createRGBImage(scaledBuffer, scaledWidth, scaledHeight, true);
		return scaledImage;
	}
	
}
