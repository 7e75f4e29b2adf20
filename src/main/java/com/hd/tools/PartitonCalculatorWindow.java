/*
 * Shows a fixed-size Swing window where a receiver account is typed in and mapped to a partition
 * number from 0 to 99. The constructor builds every component through initialize, and main shows
 * the frame on the event dispatch thread. Clicking Calculate reads the text field and appends the
 * account, its partition number and its hash code to the result area. Clear resets that area to
 * its heading text.
 */
package com.hd.tools;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PartitonCalculatorWindow {

	private JFrame frmJava;
	private JTextField accountField;
	private JTextArea textAreaRslt;
	private JScrollPane scrollPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components are built and shown on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PartitonCalculatorWindow window = new PartitonCalculatorWindow();
					window.frmJava.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public PartitonCalculatorWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmJava = new JFrame();
		frmJava.setResizable(false);
		frmJava.getContentPane().setFont(new Font("Arial", Font.PLAIN, 12));
		frmJava.setTitle("PartitionNumCalculator");
		frmJava.setBounds(100, 100, 538, 240);
		frmJava.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, each setBounds call below fixes a component's position and size in
		// pixels, which is why the frame is not resizable.
		frmJava.getContentPane().setLayout(null);
		
		JLabel accountLabel = new JLabel("receiver account:");
		accountLabel.setFont(new Font("楷体", Font.BOLD, 14));
		accountLabel.setBounds(10, 20, 160, 22);
		frmJava.getContentPane().add(accountLabel);
		
		accountField = new JTextField();
		accountField.setBounds(167, 19, 320, 21);
		frmJava.getContentPane().add(accountField);
		accountField.setColumns(10);
		
		JButton btnCalculate = new JButton("Calculate");
		btnCalculate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				partitionCalc();
			}
		});
		btnCalculate.setFont(new Font("黑体", Font.PLAIN, 16));
		btnCalculate.setBounds(10, 60, 120, 22);
		frmJava.getContentPane().add(btnCalculate);
		
		JButton btnClear = new JButton("Clear");
		btnClear.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Replaces all earlier results with only the heading text that initialize puts
				// there.
				textAreaRslt.setText("计算结果：");
			}
		});
		btnClear.setFont(new Font("黑体", Font.PLAIN, 16));
		btnClear.setBounds(160, 60, 120, 22);
		frmJava.getContentPane().add(btnClear);
		
		JSeparator separator = new JSeparator();
		separator.setBounds(10, 90, 516, 2);
		frmJava.getContentPane().add(separator);
		
		scrollPane = new JScrollPane();
		scrollPane.setBounds(10, 100, 516, 100);
		frmJava.getContentPane().add(scrollPane);
		
		textAreaRslt = new JTextArea();		
		scrollPane.setViewportView(textAreaRslt);
		textAreaRslt.setAutoscrolls(false);
		textAreaRslt.setText("计算结果：");
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
	}	
	
	/**
	 * 分区号计算
	 */
	private void partitionCalc(){			
		String receiver = accountField.getText();
		// A blank or whitespace-only entry is rejected, but an accepted entry is hashed untrimmed,
		// so leading or trailing spaces change the partition.
		if(receiver != null && !"".equalsIgnoreCase(receiver.trim())){
			int receiverHash = receiver.hashCode();
			// The remainder is taken before abs, so it lies between -99 and 99 and abs maps it
			// into 0..99. For example, a hash of -205 gives -5, which becomes 5.
			int partitionNum = Math.abs(receiverHash%100);	
			// Appends rather than replaces, so results build up until Clear is pressed.
			textAreaRslt.append("\n                       " + receiver + "'s partitionNum is:  " + partitionNum + "  (" + receiverHash + ")");
		}else{
			textAreaRslt.append("\n" + " Please input receiver's account!");
		}
	}
}
