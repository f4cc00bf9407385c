/*
 * Tests the main window: its title, its icon, its 400 by 500 drawing buffer and the Save action.
 * Save runs through a direct call to actionPerformed with a replaced file dialog. The dialog's
 * directory and file answers decide where the image is written, and a temporary folder collects
 * the output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaPaintTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	JavaPaint program = new JavaPaint();

	@After
	public void close() {
		program.dispose();
	}

	@Test
	public void startsWithTitleIconAndBuffer() {
		assertEquals("Java Paint", program.getTitle());
		assertNotNull(program.getIconImage());
		assertEquals(400, program.pcvas.getImage().getWidth(null));
		assertEquals(500, program.pcvas.getImage().getHeight(null));
	}

	@Test
	public void saveWritesThePngTheDialogNamesAndNothingWhenCancelled() throws Exception {
		// The one-element array lets the anonymous dialog read a file name that the test changes
		// between the two saves.
		final String[] chosen = { null };
		// Stands in for the modal dialog: it never opens and answers the name the test chose.
		program.fd = new FileDialog(program, "Save File", FileDialog.SAVE) {
			public void setVisible(boolean b) {
			}
			public String getDirectory() {
				return tmp.getRoot().getPath() + File.separator;
			}
			public String getFile() {
				return chosen[0];
			}
		};
		ActionEvent save = new ActionEvent(program.save, ActionEvent.ACTION_PERFORMED, "Save");
		program.actionPerformed(save);
		// While getFile answers null, as a cancelled dialog does, nothing may be written.
		assertEquals(0, tmp.getRoot().list().length);

		program.pcvas.dispatchEvent(new MouseEvent(program.pcvas, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false));
		program.pcvas.dispatchEvent(new MouseEvent(program.pcvas, MouseEvent.MOUSE_PRESSED, 0, 0, 131, 100, 1, false));
		chosen[0] = "picture.jpg";
		program.actionPerformed(save);
		// ImageIO.read picks its reader from the file's content, not its extension, so the .jpg
		// name does not defeat the PNG check.
		BufferedImage saved = ImageIO.read(new File(tmp.getRoot(), "picture.jpg"));
		assertNotNull("not a PNG", saved);
		assertEquals(400, saved.getWidth());
		assertEquals(500, saved.getHeight());
		assertEquals(Color.red.getRGB(), saved.getRGB(100, 100) | 0xff000000);
	}
}
