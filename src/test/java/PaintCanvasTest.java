/*
 * Tests how mouse presses and drags on the canvas pick a colour near the left edge or paint a
 * square further right. Each test reads back pixels of the canvas image.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class PaintCanvasTest {

	JavaPaint program = new JavaPaint();
	PaintCanvas canvas = program.pcvas;

	@After
	public void close() {
		program.dispose();
	}

	void mouse(int id, int x, int y) {
		canvas.dispatchEvent(new MouseEvent(canvas, id, 0, 0, x, y, 1, false));
	}

	int pixel(int x, int y) {
		return ((BufferedImage) canvas.getImage()).getRGB(x, y) | 0xff000000;
	}

	@Test
	public void pressOnSwatchPicksAndPressRightOfItPaintsAtThePointer() {
		int before = pixel(99, 100);
		mouse(MouseEvent.MOUSE_PRESSED, 10, 10);
		// A press at x 131 paints the 20 by 20 square from (100,100) to (119,119), and the four
		// checked pixels bound it.
		mouse(MouseEvent.MOUSE_PRESSED, 131, 100);
		assertEquals(Color.red.getRGB(), pixel(100, 100));
		assertEquals(Color.red.getRGB(), pixel(119, 119));
		assertEquals(before, pixel(99, 100));
		assertEquals(before, pixel(120, 100));
	}

	@Test
	public void pressInGapBetweenSwatchesKeepsTheColour() {
		mouse(MouseEvent.MOUSE_PRESSED, 10, 110);
		// Y 22 falls between swatches, so the blue picked at y 110 stays.
		mouse(MouseEvent.MOUSE_PRESSED, 10, 22);
		mouse(MouseEvent.MOUSE_PRESSED, 131, 100);
		assertEquals(Color.blue.getRGB(), pixel(110, 110));
	}

	@Test
	public void dragPaintsAndChangesColourOverTheSwatches() {
		mouse(MouseEvent.MOUSE_PRESSED, 10, 185);
		mouse(MouseEvent.MOUSE_DRAGGED, 131, 300);
		mouse(MouseEvent.MOUSE_DRAGGED, 10, 60);
		// Each drag to x 131 or 231 paints with the colour picked last, so black lands at
		// (100,300) and yellow at (200,300).
		mouse(MouseEvent.MOUSE_DRAGGED, 231, 300);
		assertEquals(Color.black.getRGB(), pixel(110, 310));
		assertEquals(Color.yellow.getRGB(), pixel(210, 310));
	}
}
