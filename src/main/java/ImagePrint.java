import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * This class works with PrinterJob to print an image.
 */
class ImagePrint implements Printable {

	Image printimage;
	Canvas source;

	/**
	 * This is a handy method to call when you have an image that you want to print
	 * @param image the image to print
	 */
	public void setImage(Image image) {
		printimage = image;
	}

	/**
	 * @param source the component used as the image observer while printing
	 */
	public void setImageSource(Canvas source) {
		this.source = source;
	}

	/**
	 * Only page 0 exists, so the job always prints one page holding the whole buffer at the
	 * imageable origin and unscaled.
	 */
	public int print(Graphics g, PageFormat pf, int page) {
		// Can be expanded to print multiple images by removing the 0 index constraint
		if(page == 0) {
			// The image is drawn at its own pixel size, so a buffer larger than the imageable area
			// is clipped.
			g.drawImage(printimage, (int)pf.getImageableX(), (int)pf.getImageableY(), source);
			return PAGE_EXISTS;
		}
		else {
			return NO_SUCH_PAGE;
		}
	}
}
