/*
 * Checks that printing places the canvas image at the page format's imageable origin and reports
 * exactly one page. Two presses pick a colour and paint with it, the printable gets the image and
 * its source, and it then renders into an off-screen page whose untouched pixels stay black.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;

import org.junit.Test;

public class ImagePrintTest {

	@Test
	public void printsTheCanvasAtTheImageableOriginOnOnePage() {
		JavaPaint program = new JavaPaint();
		try {
			program.pcvas.dispatchEvent(new MouseEvent(program.pcvas, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 135, 1, false));
			program.pcvas.dispatchEvent(new MouseEvent(program.pcvas, MouseEvent.MOUSE_PRESSED, 0, 0, 131, 100, 1, false));
			// As actionPerformed hands the canvas to the printable once the dialog is confirmed
			program.imp.setImage(program.pcvas.getImage());
			program.imp.setImageSource(program.pcvas);

			// A new TYPE_INT_RGB image starts with all pixels zero, so any spot the printable
			// leaves alone reads as black.
			BufferedImage page = new BufferedImage((int) program.pf.getWidth(), (int) program.pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics g = page.getGraphics();
			assertEquals(Printable.PAGE_EXISTS, program.imp.print(g, program.pf, 0));
			int x = (int) program.pf.getImageableX();
			int y = (int) program.pf.getImageableY();
			// Canvas pixel (100,100) lands at the imageable origin plus 100 each way, and OR-ing
			// in 0xff000000 forces full alpha so it compares with a Color's getRGB.
			assertEquals(program.pcvas.PURPLE.getRGB(), page.getRGB(x + 100, y + 100) | 0xff000000);
			// One pixel left of the imageable area stays black, so nothing was drawn before the
			// origin.
			assertEquals(Color.black.getRGB(), page.getRGB(x - 1, y + 100) | 0xff000000);
			// Only page index 0 exists.
			assertEquals(Printable.NO_SUCH_PAGE, program.imp.print(g, program.pf, 1));
		}
		finally {
			program.dispose();
		}
	}
}
