/*
 * Shows one month as a grid of weekday initials plus 42 day buttons, lets the user step between
 * months and pick a day, and reports the pick. The arrow buttons change mes and repaint through
 * actualizar. A day click goes through seleccionar, which replaces selectedDate, writes it to the
 * linked text field, repaints, hides the popup and fires "calendar" with the old and new values.
 * setTextRefernce must be called before showPopup, because the popup is anchored under that field.
 */
package calendario;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Calendario de un mes. Su color es el foreground: la cabecera y el dia elegido.
 * Al elegir un dia dispara la propiedad "calendar".
 */
public class DateChooser extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Color COLOR_DEFECTO = new Color(70, 130, 180);
	private static final Locale ES = new Locale("es");

	JButton anterior = new JButton("<");
	JButton siguiente = new JButton(">");
	/**
	 * 42 buttons cover six Monday-first weeks, the most a month can span; a 31-day month starting
	 * on Sunday uses cells 6 to 36.
	 */
	JButton[] dias = new JButton[42];
	private JPanel cabecera = new JPanel(new BorderLayout());
	private JLabel titulo = new JLabel("", SwingConstants.CENTER);

	private YearMonth mes = YearMonth.now();
	private SelectedDate selectedDate = new SelectedDate(LocalDate.now());
	private JTextField texto;
	private JPopupMenu popup;

	public DateChooser() {
		super(new BorderLayout());
		setPreferredSize(new Dimension(272, 222));
		titulo.setForeground(Color.WHITE);
		anterior.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mes = mes.minusMonths(1);
				actualizar();
			}
		});
		siguiente.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mes = mes.plusMonths(1);
				actualizar();
			}
		});
		cabecera.add(anterior, BorderLayout.WEST);
		cabecera.add(titulo, BorderLayout.CENTER);
		cabecera.add(siguiente, BorderLayout.EAST);

		JPanel grilla = new JPanel(new GridLayout(7, 7));
		for (String inicial : new String[] { "L", "M", "X", "J", "V", "S", "D" }) {
			grilla.add(new JLabel(inicial, SwingConstants.CENTER));
		}
		for (int i = 0; i < dias.length; i++) {
			dias[i] = new JButton();
			dias[i].setMargin(new Insets(0, 0, 0, 0));
			dias[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A button's text is its day number, and with no command set the action
					// command is that text, so it parses back to a day of the month on show.
					seleccionar(mes.atDay(Integer.parseInt(e.getActionCommand())));
				}
			});
			grilla.add(dias[i]);
		}
		add(cabecera, BorderLayout.NORTH);
		add(grilla, BorderLayout.CENTER);
		actualizar();
	}

	/**
	 * Muestra el mes de "mes" y marca el dia elegido con el color
	 */
	private void actualizar() {
		// Until a foreground is set explicitly, COLOR_DEFECTO paints the header and the chosen
		// day.
		Color color = isForegroundSet() ? getForeground() : COLOR_DEFECTO;
		cabecera.setBackground(color);
		titulo.setText(mes.format(DateTimeFormatter.ofPattern("MMMM yyyy", ES)));
		// Offset of day 1 in the Monday-first grid: getValue is 1 for Monday, so a month starting
		// on Wednesday gives inicio 2.
		int inicio = mes.atDay(1).getDayOfWeek().getValue() - 1;
		for (int i = 0; i < dias.length; i++) {
			int dia = i - inicio + 1;
			// Cells before day 1 or past the month's end get out-of-range numbers and are hidden;
			// with inicio 2, cell 0 holds 0 - 2 + 1 = -1.
			boolean visible = dia >= 1 && dia <= mes.lengthOfMonth();
			// The chosen day is marked only when it falls in the month being shown.
			boolean elegido = visible && mes.atDay(dia).equals(selectedDate.getLocalDate());
			dias[i].setVisible(visible);
			dias[i].setText(String.valueOf(dia));
			dias[i].setBackground(elegido ? color : Color.WHITE);
			dias[i].setForeground(elegido ? Color.WHITE : Color.BLACK);
		}
	}

	private void seleccionar(LocalDate fecha) {
		SelectedDate anteriorFecha = selectedDate;
		// A new object on every pick makes old and new differ by reference, so "calendar" fires
		// even when the same day is clicked again.
		selectedDate = new SelectedDate(fecha);
		escribirTexto();
		actualizar();
		if (popup != null) {
			popup.setVisible(false);
		}
		// Fired last, so listeners see the new date already written to the field and drawn.
		firePropertyChange("calendar", anteriorFecha, selectedDate);
	}

	private void escribirTexto() {
		if (texto != null) {
			texto.setText(selectedDate.getLocalDate().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
		}
	}

	@Override
	public void setForeground(Color color) {
		super.setForeground(color);
		// JPanel llama a setForeground antes de crear los dias.
		if (dias != null) {
			actualizar();
		}
	}

	public SelectedDate getSelectedDate() {
		return selectedDate;
	}

	public void setTextRefernce(JTextField texto) {
		this.texto = texto;
		escribirTexto();
	}

	/**
	 * Muestra el calendario en un popup debajo de su campo de texto
	 */
	public void showPopup() {
		if (popup == null) {
			popup = new JPopupMenu();
			// The popup is built once and reused; seleccionar hides it after each pick.
			popup.add(this);
		}
		// Opens at x 0 and y equal to the field's height, just below the field set with
		// setTextRefernce.
		popup.show(texto, 0, texto.getHeight());
	}

}
