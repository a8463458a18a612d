/*
 * Exercises DateChooser through its package-visible buttons. A day click must update the selection
 * and the linked field and fire "calendar" once, and twelve forward steps must land on the same
 * month of the next year.
 */
package calendario;

import static org.junit.Assert.assertEquals;

import componentes.CalendarT;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class DateChooserTest {

	private final DateChooser calendario = new CalendarT(new Color(199, 21, 133));

	private void clicDia(String dia) {
		for (JButton b : calendario.dias) {
			// Hidden cells hold numbers outside the month, so the visibility check keeps clicks on
			// real days.
			if (b.isVisible() && b.getText().equals(dia)) {
				b.doClick(0);
			}
		}
	}

	@Test
	public void clicEnUnDiaLoEligeYLoEscribe() {
		JTextField campo = new JTextField();
		calendario.setTextRefernce(campo);
		// The field is filled as soon as it is linked, with today's date because nothing has been
		// clicked yet.
		assertEquals(LocalDate.now(), LocalDate.parse(campo.getText(), DateTimeFormatter.ofPattern("dd-MM-yyyy")));
		final int[] eventos = { 0 };
		calendario.addPropertyChangeListener("calendar", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				eventos[0]++;
			}
		});
		clicDia("15");
		LocalDate quince = YearMonth.now().atDay(15);
		assertEquals(1, eventos[0]);
		assertEquals(quince, calendario.getSelectedDate().getLocalDate());
		assertEquals(quince.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), campo.getText());
	}

	@Test
	public void doceMesesLlevanAlMismoMesDelAnoSiguiente() {
		for (int i = 0; i < 12; i++) {
			calendario.siguiente.doClick(0);
		}
		clicDia("1");
		assertEquals(YearMonth.now().plusYears(1).atDay(1), calendario.getSelectedDate().getLocalDate());
		calendario.anterior.doClick(0);
		clicDia("1");
		// One step back from next year's month lands eleven months ahead of now.
		assertEquals(YearMonth.now().plusMonths(11).atDay(1), calendario.getSelectedDate().getLocalDate());
	}

}
