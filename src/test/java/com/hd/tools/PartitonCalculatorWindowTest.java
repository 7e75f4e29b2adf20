/*
 * Drives the partition calculator window through its real Swing components: each test launches it,
 * finds the account field, result area and buttons by walking the component tree, and fakes typing
 * and clicks on the event thread. Assertions compare the result area's whole text, which starts
 * with a fixed header and gains one line per calculation.
 */
package com.hd.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PartitonCalculatorWindowTest {

	private static final String HEADER = "计算结果：";
	private static final String BLANK = "\n Please input receiver's account!";

	private Frame frame;
	private JTextField accountField;
	private JTextArea textAreaRslt;

	@Before
	public void start() throws Exception {
		PartitonCalculatorWindow.main(new String[0]);
		// The empty task waits until events queued by the launch have run, so the frame exists
		// before the scan below.
		EventQueue.invokeAndWait(() -> { });
		for (Frame f : Frame.getFrames()) {
			// Frames disposed by earlier tests are no longer displayable, so only the newly opened
			// window matches.
			if (f.isDisplayable() && "PartitionNumCalculator".equals(f.getTitle())) {
				frame = f;
			}
		}
		accountField = find(frame, JTextField.class, null);
		textAreaRslt = find(frame, JTextArea.class, null);
	}

	@After
	public void dispose() {
		frame.dispose();
	}

	@Test
	public void calculateAppendsOneLinePerAccount() throws Exception {
		assertTrue(frame.isVisible());
		calculate("alice@example.com");
		calculate("polygenelubricants");
		calculate(" alice@example.com");
		assertEquals(HEADER + line("alice@example.com", 61, 2145772861)
				+ line("polygenelubricants", 48, Integer.MIN_VALUE)
				+ line(" alice@example.com", 37, 304228637), textAreaRslt.getText());
	}

	@Test
	public void blankAccountAsksForInput() throws Exception {
		calculate("");
		calculate("   ");
		assertEquals(HEADER + BLANK + BLANK, textAreaRslt.getText());
	}

	@Test
	public void clearResetsToHeader() throws Exception {
		calculate("alice@example.com");
		click("Clear");
		assertEquals(HEADER, textAreaRslt.getText());
	}

	private static String line(String account, int partitionNum, int hash) {
		return "\n                       " + account + "'s partitionNum is:  " + partitionNum + "  (" + hash + ")";
	}

	private void calculate(String account) throws Exception {
		EventQueue.invokeAndWait(() -> accountField.setText(account));
		click("Calculate");
	}

	private void click(String text) throws Exception {
		AbstractButton button = find(frame, AbstractButton.class, text);
		// Dispatching inside invokeAndWait runs the listeners on the event thread before
		// returning, so later reads see the updated text.
		EventQueue.invokeAndWait(() -> button.dispatchEvent(
				new MouseEvent(button, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
	}

	/**
	 * Searches depth-first and returns the first match, or null if none is found. A non-null text
	 * casts the match to AbstractButton, so pass text only with button types.
	 */
	private static <T extends Component> T find(Container parent, Class<T> type, String text) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
