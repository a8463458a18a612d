/*
 * Builds a row of fixed height that pairs a centered date text field with a calendar icon button.
 * Clicking the button calls showPopup on a CalendarT made from the given color, and that same text
 * field is handed to the chooser through setTextRefernce. Children are placed by absolute bounds,
 * so the field takes the width minus 24 pixels and the button sits in the last 24.
 */
package componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CalendarPicker extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTextField txtFecha;
	private CalendarT date;

	/**
	 * width = ancho
     * height = 24
     */
	public CalendarPicker(Color color, int ancho) {

		// Height is fixed at 24 pixels, and a caller may later replace these bounds, as Prueba
		// does with the same values.
		setBounds(0, 0, ancho, 24);
		setBackground(Color.WHITE);
		setOpaque(false);

		this.date = new CalendarT(color);

		this.txtFecha = new JTextField();
		this.txtFecha.setBounds(0, 0, ancho - 24, 24);
		this.txtFecha.setHorizontalAlignment(JTextField.CENTER);
		this.txtFecha.setFont(new Font("Roboto Medium", Font.PLAIN, 15));
		date.setTextRefernce(this.txtFecha);

		JButton btn = new JButton("");
		// For ancho 251 the text field spans x 0 to 226, and the 22-pixel square button starts at
		// x 227, leaving 2 pixels free to its right and below.
		btn.setBounds(ancho - 24, 0, 22, 22);
		btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				date.showPopup();
			}
		});
		btn.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btn.setIcon(ajustarImagen(new Dimension(22, 22), CalendarPicker.class.getResource("/img/calendario01.png")));
		btn.setRolloverIcon(ajustarImagen(new Dimension(22, 22), CalendarPicker.class.getResource("/img/calendario02.png")));
		btn.setContentAreaFilled(false);
		btn.setBorder(null);

		// A null layout is what lets the setBounds calls above decide the children's positions.
		setLayout(null);
		add(this.txtFecha);
		add(btn);

	}

	/**
	 * Loads the image at urlImg and returns a copy smoothly scaled to the given size.
	 */
	public static Icon ajustarImagen(Dimension dimCmp, URL urlImg) {
		ImageIcon imagen = new ImageIcon(urlImg);
		return new ImageIcon(imagen.getImage().getScaledInstance(dimCmp.width, dimCmp.height, Image.SCALE_SMOOTH));

	}

}
