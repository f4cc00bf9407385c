/*
 * Builds the paint window: a PaintCanvas above a row holding a Print and a Save button. Both
 * actions take the canvas's current off-screen image. Print sends it through one shared
 * PrinterJob, and Save writes it as a PNG. Closing the window ends the process.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

class JavaPaint extends Frame implements ActionListener, WindowListener {

	Button print;
	Button save;
	Panel p1, p2;
	PaintCanvas pcvas;
	ImagePrint imp;
	PrinterJob pj;
	PageFormat pf;
	FileDialog fd;

	public JavaPaint() {

		super("Java Paint");

		print = new Button("Print");
		save = new Button("Save");
		p1 = new Panel();
		p2 = new Panel();

		pcvas = new PaintCanvas();
		imp = new ImagePrint();
		// Built once and reused for every save; its directory and file name are reset on each Save
		// press.
		fd = new FileDialog(this, "Save File", FileDialog.SAVE);

		URL iconURL = getClass().getResource("Brush.gif");
		setIconImage(this.getToolkit().getImage(iconURL));

		// Preparing printing operation
		pj = PrinterJob.getPrinterJob();
		pf = pj.defaultPage();
		// The Printable is registered once, and each print draws whatever image was last set on
		// it, which is why actionPerformed sets the image just before printing.
		pj.setPrintable(imp);

		add(p1, BorderLayout.NORTH);
		add(p2, BorderLayout.SOUTH);
		p1.setLayout(new GridLayout(1, 1));
		// 431 wide is the 31-pixel palette column plus the 400-pixel buffer PaintCanvas creates;
		// 500 matches the buffer height.
		pcvas.setSize(431, 500);
		p1.add(pcvas);
		p2.add(print);
		p2.add(save);
		// Print button
		print.addActionListener(this);
		// Save button
		save.addActionListener(this);

		pack();
		// Must follow pack: createImage returns null until the component is displayable, and pack
		// makes the frame and its canvas displayable.
		pcvas.setup();
		addWindowListener(this);
	}

	public void actionPerformed(ActionEvent ae) {
		// print
		if(ae.getActionCommand().equals("Print")) {
			// False when the user cancels the dialog, in which case nothing is printed.
			boolean ok = pj.printDialog();
			if(ok) {
				imp.setImage(pcvas.getImage());
				imp.setImageSource(pcvas);
				try {
					pj.print();
				}
				catch(PrinterException e) {
					System.out.println("An error occurred");
				}
			}
		}
		// save
		else if(ae.getActionCommand().equals("Save")) {
			fd.setDirectory("C:/Source/");
			fd.setFile("*.png");
			fd.pack();
			fd.setVisible(true);
			// getFile is null when the dialog is cancelled; otherwise the directory and name are
			// joined into the output path.
			if(fd.getFile() != null) {
				File iOut = new File(fd.getDirectory() + fd.getFile());
				// retrieve image
				BufferedImage bi = (BufferedImage) pcvas.getImage();
				try {
					ImageIO.write(bi, "png", iOut);
				}
				catch (IOException e) {
					System.out.println("An error occurred");
				}
			}

		}
	}

	public void windowActivated(WindowEvent we) {
	}

	public void windowDeactivated(WindowEvent we) {
	}

	public void windowIconified(WindowEvent we) {
	}

	public void windowDeiconified(WindowEvent we) {
	}

	public void windowOpened(WindowEvent we) {

	}

	public void windowClosing(WindowEvent we) {
		System.exit(0);
	}

	public void windowClosed(WindowEvent we) {
	}

	public static void main(String[] args) {
		JavaPaint program = new JavaPaint();
		program.setVisible(true);
	}
}
