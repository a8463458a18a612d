/*
 * Immutable holder of the chosen date, sent as the old and new values of "calendar".
 */
package calendario;

import java.time.LocalDate;

/**
 * Fecha elegida en un DateChooser
 */
public class SelectedDate {

	private final LocalDate localDate;

	public SelectedDate(LocalDate localDate) {
		this.localDate = localDate;
	}

	public LocalDate getLocalDate() {
		return localDate;
	}

}
