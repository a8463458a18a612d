/*
 * Drives the TimePicker returned by getHorario by setting its spinners directly and clicking
 * aceptar. The tests check the 12-hour to 24-hour conversion, that listeners are told once per
 * accept, and that now() fills the controls so that aceptar rebuilds the same time.
 */
package horario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import componentes.BotonHorario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.LocalTime;

import org.junit.Test;

public class TimePickerTest {

	private final TimePicker t = new BotonHorario(60, 60).getHorario();

	private LocalTime elegir(int hora, int minuto, String amPm) {
		t.hora.setValue(hora);
		t.minuto.setValue(minuto);
		t.amPm.setValue(amPm);
		t.aceptar.doClick(0);
		return t.getHoraSeleccionada();
	}

	@Test
	public void aceptarGuardaLaHoraYAvisaUnaVez() {
		final int[] eventos = { 0 };
		t.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				eventos[0]++;
			}
		});
		assertEquals(LocalTime.of(14, 5), elegir(2, 5, "PM"));
		assertEquals(1, eventos[0]);
	}

	@Test
	public void doceAmEsLaHoraCero() {
		assertEquals(LocalTime.of(0, 30), elegir(12, 30, "AM"));
		assertEquals(LocalTime.of(12, 30), elegir(12, 30, "PM"));
	}

	@Test
	public void nowPoneLaHoraActualEnLosControles() {
		LocalTime antes = LocalTime.now().withSecond(0).withNano(0);
		t.now();
		LocalTime ahora = t.getHoraSeleccionada();
		// The stored time is cut to the minute, so it lies between the cut time taken before and
		// the present moment.
		assertTrue(!ahora.isBefore(antes) && !ahora.isAfter(LocalTime.now()));
		// Accepting without touching the spinners must give back the same time, which shows that
		// now() set them consistently.
		t.aceptar.doClick(0);
		assertEquals(ahora, t.getHoraSeleccionada());
	}

}
