package componentes;

import horario.TimePicker;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Boton con nuestro selector de horas
 *
 */
public class BotonHorario extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * One picker per button; getHorario returns this same instance, so listeners and popups
	 * attached by callers share its state.
	 */
	private TimePicker horario = new TimePicker();

	/**
	 * @param ancho ancho (pixeles)
	 * @param alto alto (pixeles)
	 */
	public BotonHorario(int ancho, int alto) {
		setToolTipText("Elegir Hora");
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setContentAreaFilled(false);
		setBorder(null);

		// Both icons are scaled to ancho by alto, so the button's bounds should use the same size
		// or the image is cropped or padded.
		setIcon(ajustarImagen(new Dimension(ancho, alto), BotonHorario.class.getResource("/img/reloj01.png")));
		setRolloverIcon(ajustarImagen(new Dimension(ancho, alto), BotonHorario.class.getResource("/img/reloj02.png")));
	}

	public TimePicker getHorario() {
		return horario;
	}

	/**
	 * Redimensiona una imagen a un tamaño dado
	 * 
	 * @param dimCmp Dimenciones
	 * @param urlImg Ruta de imagen a redimensionar
	 * @return Objeto tipo Icon para botones
	 */
	private static Icon ajustarImagen(Dimension dimCmp, URL urlImg) {
		ImageIcon imagen = new ImageIcon(urlImg);
		// SCALE_SMOOTH favours quality over speed, which matters little since scaling runs once
		// per icon at construction.
		return new ImageIcon(imagen.getImage().getScaledInstance(dimCmp.width, dimCmp.height, Image.SCALE_SMOOTH));

	}

}
