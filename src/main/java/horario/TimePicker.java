/*
 * Lets the user set hour, minute and AM/PM in spinners and confirm with a button, turning the
 * 12-hour choice into a LocalTime. Pressing aceptar stores the time, hides the popup if there is
 * one, and notifies the registered action listeners with command "hora". now() works the other
 * way, loading the current time into the spinners. The popup is created on the first showPopup and
 * reused after that.
 */
package horario;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.LocalTime;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;

/**
 * Selector de horas: hora (1 a 12), minuto y AM/PM, con un boton para aceptar.
 * Se muestra solo dentro de su popup.
 */
public class TimePicker extends JPanel {

	private static final long serialVersionUID = 1L;

	JSpinner hora = new JSpinner(new SpinnerNumberModel(12, 1, 12, 1));
	JSpinner minuto = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
	// Un JSpinner y no un JComboBox: la lista de un combo cierra el popup que lo contiene.
	JSpinner amPm = new JSpinner(new SpinnerListModel(new String[] { "AM", "PM" }));
	JButton aceptar = new JButton("Aceptar");

	private LocalTime horaSeleccionada = LocalTime.MIDNIGHT;
	private JPopupMenu popup;

	public TimePicker() {
		// The pattern "00" pads minutes to two digits, so 5 shows as 05.
		minuto.setEditor(new JSpinner.NumberEditor(minuto, "00"));
		aceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 12 AM es la hora 0 y 12 PM la hora 12.
				int h = (Integer) hora.getValue() % 12 + ("PM".equals(amPm.getValue()) ? 12 : 0);
				// 2 PM gives 2 % 12 + 12 = 14 and 12 AM gives 0; the minute is used unchanged.
				horaSeleccionada = LocalTime.of(h, (Integer) minuto.getValue());
				if (popup != null) {
					popup.setVisible(false);
				}
				ActionEvent evento = new ActionEvent(TimePicker.this, ActionEvent.ACTION_PERFORMED, "hora");
				// Listeners live in the component's listenerList and are called directly, after
				// the popup is hidden, all with the same event.
				for (ActionListener l : listenerList.getListeners(ActionListener.class)) {
					l.actionPerformed(evento);
				}
			}
		});
		add(hora);
		add(minuto);
		add(amPm);
		add(aceptar);
	}

	public void addActionListener(ActionListener l) {
		listenerList.add(ActionListener.class, l);
	}

	public LocalTime getHoraSeleccionada() {
		return horaSeleccionada;
	}

	/**
	 * Pone la hora actual, al minuto, como hora elegida y en los controles
	 */
	public void now() {
		// Seconds and nanos are dropped so the stored time equals what aceptar rebuilds from the
		// spinners.
		horaSeleccionada = LocalTime.now().withSecond(0).withNano(0);
		// Back to 12-hour form: hour 0 shows as 12 AM, and hour 13 as 1 PM.
		int h = horaSeleccionada.getHour() % 12;
		hora.setValue(h == 0 ? 12 : h);
		minuto.setValue(horaSeleccionada.getMinute());
		amPm.setValue(horaSeleccionada.getHour() < 12 ? "AM" : "PM");
	}

	public void showPopup(Component invoker, int x, int y) {
		if (popup == null) {
			popup = new JPopupMenu();
			popup.add(this);
		}
		popup.show(invoker, x, y);
	}

}
