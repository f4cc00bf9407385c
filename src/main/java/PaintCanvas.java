/*
 * Keeps a 400 by 500 off-screen image that the user paints by stamping 20-pixel squares, shown
 * beside a column of eight colour swatches. The three mouse handlers share one rule. A point left
 * of x 31 picks the pen colour of the swatch containing it, and any other point stamps a square
 * into the buffer and requests a repaint. setup must run once the canvas is displayable and before
 * any mouse event, because the handlers draw through the buffer it creates.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class PaintCanvas extends Canvas implements MouseListener, MouseMotionListener {

	/**
	 * graph draws into imbuffer, and the pen colour set on it persists between events.
	 */
	Image imbuffer;
	Graphics graph;

	/**
	 * Swatches are 30 by 20, stacked 25 apart from y 0, leaving 5-pixel gaps; a click at (10, 22)
	 * falls between red and orange and leaves the colour unchanged.
	 */
	Rectangle red = new Rectangle(30, 20);
	Rectangle orange = new Rectangle(0, 25, 30, 20);
	Rectangle yellow = new Rectangle(0, 50, 30, 20);
	Rectangle green = new Rectangle(0, 75, 30, 20);
	Rectangle blue = new Rectangle(0, 100, 30, 20);
	Rectangle purple = new Rectangle(0, 125, 30, 20);
	Rectangle white = new Rectangle(0, 150, 30, 20);
	Rectangle black = new Rectangle(0, 175, 30, 20);

	final Color PURPLE = new Color(176,29,233);

	PaintCanvas() {
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	public void paint(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		// Color Palette
		// Red:
		g2d.setColor(Color.red);
		g2d.fill(red);
		// Orange:
		g2d.setColor(Color.orange);
		g2d.fill(orange);
		// Yellow:
		g2d.setColor(Color.yellow);
		g2d.fill(yellow);
		// Green
		g2d.setColor(Color.green);
		g2d.fill(green);
		// Blue:
		g2d.setColor(Color.blue);
		g2d.fill(blue);
		// Purple:
		g2d.setColor(PURPLE);
		g2d.fill(purple);
		// White (outlined) and black:
		g2d.setColor(Color.black);
		g2d.draw(white);
		g2d.fill(black);

		g2d.drawImage(getImage(), 31, 0, this);
	}

	/**
	 * repaint routes here; unlike paint it draws only the buffer and skips clearing, so the
	 * palette painted earlier stays in place.
	 */
	public void update(Graphics g) {
		g.drawImage(getImage(), 31, 0, this);
	}

	public void mousePressed(MouseEvent me) {
		int x = me.getX();
		int y = me.getY();

		// Swatches cover x 0 to 29, so a press at x 30 passes this test but selects no colour and
		// paints nothing.
		if(x < 31) {
			if(red.contains(x, y)) {
				graph.setColor(Color.red);
			}
			else if(orange.contains(x, y)) {
				graph.setColor(Color.orange);
			}
			else if(yellow.contains(x, y)) {
				graph.setColor(Color.yellow);
			}
			else if(green.contains(x, y)) {
				graph.setColor(Color.green);
			}
			else if(blue.contains(x, y)) {
				graph.setColor(Color.blue);
			}
			else if(purple.contains(x, y)) {
				graph.setColor(PURPLE);
			}
			else if(white.contains(x, y)) {
				graph.setColor(Color.white);
			}
			else if(black.contains(x, y)) {
				graph.setColor(Color.black);
			}
		}
		else {
			// Canvas x is shifted by 31 into buffer space, the 31 used to display it, so a click
			// at x 31 paints at buffer x 0. The 20 by 20 square starts at the pointer, not centred
			// on it.
			graph.fillRect((x - 31), y, 20, 20);
			repaint();
		}
	}

	public void mouseReleased(MouseEvent me) {
	}

	public void mouseEntered(MouseEvent me) {
	}

	public void mouseExited(MouseEvent me) {
	}

	public void mouseMoved(MouseEvent me) {
	}

	public void mouseClicked(MouseEvent me) {
		int x = me.getX();
		int y = me.getY();

		if(x < 31) {
			if(red.contains(x, y)) {
				graph.setColor(Color.red);
			}
			else if(orange.contains(x, y)) {
				graph.setColor(Color.orange);
			}
			else if(yellow.contains(x, y)) {
				graph.setColor(Color.yellow);
			}
			else if(green.contains(x, y)) {
				graph.setColor(Color.green);
			}
			else if(blue.contains(x, y)) {
				graph.setColor(Color.blue);
			}
			else if(purple.contains(x, y)) {
				graph.setColor(PURPLE);
			}
			else if(white.contains(x, y)) {
				graph.setColor(Color.white);
			}
			else if(black.contains(x, y)) {
				graph.setColor(Color.black);
			}
		}
		else {
			graph.fillRect((x - 31), y, 20, 20);
			repaint();
		}
	}

	/**
	 * Each drag event stamps one square, so points more than 20 pixels apart leave gaps; dragging
	 * into the palette column switches colour mid-drag.
	 */
	public void mouseDragged(MouseEvent me) {
		int x = me.getX();
		int y = me.getY();

		if(x < 31) {
			if(red.contains(x, y)) {
				graph.setColor(Color.red);
			}
			else if(orange.contains(x, y)) {
				graph.setColor(Color.orange);
			}
			else if(yellow.contains(x, y)) {
				graph.setColor(Color.yellow);
			}
			else if(green.contains(x, y)) {
				graph.setColor(Color.green);
			}
			else if(blue.contains(x, y)) {
				graph.setColor(Color.blue);
			}
			else if(purple.contains(x, y)) {
				graph.setColor(PURPLE);
			}
			else if(white.contains(x, y)) {
				graph.setColor(Color.white);
			}
			else if(black.contains(x, y)) {
				graph.setColor(Color.black);
			}
		}
		else {
			graph.fillRect((x - 31), y, 20, 20);
			repaint();
		}
	}

	public Image getImage() {
		return imbuffer;
	}
	public void setup() {

		// Null while the canvas is not yet displayable, which is why JavaPaint calls this after
		// pack.
		imbuffer = createImage(400, 500);

		graph = imbuffer.getGraphics();
	}
}
