/*
 * Opens a demo window with three tabs. The first tab holds a time-picker button, an inline date
 * chooser and a text-field date picker at fixed positions. Time and date selections are only
 * printed to standard output. The time picker comes from the button through getHorario, so the
 * listener attached here acts on the same instance whose popup the button shows.
 */
package main;

import componentes.BotonHorario;
import componentes.CalendarPicker;
import componentes.CalendarT;

import horario.TimePicker;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.format.DateTimeFormatter;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class Prueba extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is built on the event dispatch thread, and any exception while building it is
		// printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Prueba frame = new Prueba();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Prueba() {
		setTitle("Componentes");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 1115, 685);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);

		final JTabbedPane panelBase = new JTabbedPane(JTabbedPane.TOP);
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		// The tabbed pane fills the content pane in both directions, preferring 1091 by 638 and
		// free to grow without limit.
		gl_contentPane.setHorizontalGroup(gl_contentPane.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(panelBase, GroupLayout.DEFAULT_SIZE, 1091, Short.MAX_VALUE));
		gl_contentPane.setVerticalGroup(gl_contentPane.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(panelBase, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 638, Short.MAX_VALUE));

		JPanel panel = new JPanel();
		panelBase.addTab("New tab", null, panel, null);
		panel.setLayout(null);

		BotonHorario botonHorario = new BotonHorario(60, 60);
		// Declared final so the anonymous listeners below can capture it.
		final TimePicker t = botonHorario.getHorario();
		t.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The pattern hh:mm a gives a 12-hour clock with a day-period marker, so 14:05
				// prints as 02:05 followed by the PM marker.
				System.out.println(t.getHoraSeleccionada().format(DateTimeFormatter.ofPattern("hh:mm a")));
			}
		});
		t.now();
		botonHorario.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				t.showPopup(rootPane, 100, 100);
			}
		});
		// These bounds match the 60 by 60 icon size given to the constructor, and panel's null
		// layout relies on them.
		botonHorario.setBounds(215, 106, 60, 60);
		panel.add(botonHorario);
		final CalendarT dateChooser = new CalendarT(new Color(199, 21, 133));

		// Reacts only to the calendar property, and the handler reads the chooser's selected date
		// rather than the event's values.
		dateChooser.addPropertyChangeListener("calendar", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				System.out.println(dateChooser.getSelectedDate().getLocalDate());

			}
		});

		dateChooser.setBounds(397, 29, 272, 222);

		panel.add(dateChooser);

		// A null color reaches the inner CalendarT, which passes it straight to setForeground.
		CalendarPicker calendarPicker = new CalendarPicker(null, 251);
		calendarPicker.setBounds(120, 341, 251, 24);
		panel.add(calendarPicker);

		JPanel panel_1 = new JPanel();
		panelBase.addTab("New tab", null, panel_1, null);

		JPanel panel_2 = new JPanel();
		panelBase.addTab("New tab", null, panel_2, null);

		contentPane.setLayout(gl_contentPane);
		// Centers the frame on screen after sizing, overriding the 100, 100 origin set above.
		setLocationRelativeTo(null);

	}
}
