/*
 * A date chooser whose foreground is set from the given color.
 */
package componentes;

import calendario.DateChooser;

import java.awt.Color;

public class CalendarT extends DateChooser {
	private static final long serialVersionUID = 1L;

	public CalendarT(Color color) {
		setForeground(color);
	}

}
