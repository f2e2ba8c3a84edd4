/*
 * Builds a fixed, non-resizable window that shows an image, sized to that image when one is given.
 * The constructor stores the image and builds the frame at once, and show only makes it visible.
 * Closing the window disposes this frame rather than ending the program.
 */
package br.com.prinolia.sat.gui.main;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class AboutFrame {

	private JFrame frame;
	private BufferedImage aboutImg;
	
	public AboutFrame(BufferedImage aboutImg) {
		this.aboutImg = aboutImg;
		initialize();
	}

	private void initialize() {
		frame = new JFrame();
		frame.setResizable(false);
		frame.setBounds(100, 100, 450, 300);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		// With a null image the frame keeps its 450 by 300 bounds and stays empty.
		if(null != aboutImg) {
			JPanel panel = new ImagePanel(aboutImg); 
			
			// Size, minimum and maximum of both panel and frame are pinned to the image's pixel
			// size, so a 400x250 image gives a 400x250 frame.
			Dimension dim = new Dimension(aboutImg.getWidth(), aboutImg.getHeight());
			
			panel.setSize(dim);
			panel.setMinimumSize(dim);
			panel.setMaximumSize(dim);
			
			frame.setSize(dim);
			frame.setMinimumSize(dim);
			frame.setMaximumSize(dim);
			
			frame.getContentPane().add(panel);
			System.out.println(frame.getSize());
			System.out.println(panel.getSize());
			System.out.println(aboutImg.getHeight());
			System.out.println(aboutImg.getWidth());
		}
	}

	public void show() {
		frame.setVisible(true);
	}
	
	void closeAllWindows(){
	}
}
