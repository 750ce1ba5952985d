/*
 * Tests the password generator screen under Robolectric by driving it as a user would. Each test
 * fills the word and length fields, sets the symbols box and clicks buttons, then reads the result
 * view, field backgrounds and the latest toast. Another test checks that the Help button's intent
 * resolves to Help and that Help shows the help text. The last test calls the password steps
 * directly with fixed inputs.
 */
package com.elvovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Built and taken through create, start and resume once per test, because JUnit makes a new
	 * test instance for each test method.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Sets every input before clicking, so no call keeps a value left by an earlier one; it
	 * returns the result text even when generation is rejected, so callers check toasts or
	 * visibility instead.
	 */
	private String generate(String first, String second, String length, boolean symbols) {
		((EditText) activity.findViewById(R.id.FirstWord)).setText(first);
		((EditText) activity.findViewById(R.id.SecondWord)).setText(second);
		((EditText) activity.findViewById(R.id.PasswordLength)).setText(length);
		((CheckBox) activity.findViewById(R.id.checkBox1)).setChecked(symbols);
		activity.findViewById(R.id.GeneratePasswordButton).performClick();
		return ((TextView) activity.findViewById(R.id.result)).getText().toString();
	}

	private boolean resultShown() {
		return activity.findViewById(R.id.result).getVisibility() == View.VISIBLE;
	}

	/**
	 * Needs an upper-case letter, a lower-case letter and a digit, plus a non-alphanumeric
	 * character exactly when symbols is true, so a symbol in a plain password also fails.
	 */
	private static boolean holdsEveryKind(String password, boolean symbols) {
		return password.matches(".*[A-Z].*") && password.matches(".*[a-z].*") && password.matches(".*[0-9].*")
				&& password.matches(".*[^A-Za-z0-9].*") == symbols;
	}

	@Test
	public void generateShowsPasswordOfEveryKind() {
		// The symbol in the first word must not reach a password made without symbols.
		String plain = generate("me!", "you", "12", false);
		assertEquals(12, plain.length());
		assertTrue(plain, holdsEveryKind(plain, false));
		assertTrue(resultShown());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ClipBoard).getVisibility());

		String withSymbols = generate("hello", "world", "20", true);
		assertEquals(20, withSymbols.length());
		assertTrue(withSymbols, holdsEveryKind(withSymbols, true));
	}

	@Test
	public void generateRejectsEachMistake() {
		// An empty second word gives it a different background from the filled first word, along
		// with the toast.
		generate("hello", "", "12", false);
		assertEquals(R.drawable.button_style_border_two, shadowOf(activity.findViewById(R.id.FirstWord).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.button_style_border_three, shadowOf(activity.findViewById(R.id.SecondWord).getBackground()).getCreatedFromResId());
		assertEquals("You Need To Complete The Fields in red To Continue", ShadowToast.getTextOfLatestToast());

		generate("hello", "world", "1a", false);
		assertEquals("This Is A Digit Only Field, Please Enter Digit only", ShadowToast.getTextOfLatestToast());

		// One past the largest int, so the value is rejected as too long rather than as not
		// digits.
		generate("hello", "world", "2147483648", false);
		assertEquals("This Password Length Is Too Long, Please Enter A Shorter One", ShadowToast.getTextOfLatestToast());

		// Seven is rejected, which also marks the length field.
		generate("hello", "world", "7", false);
		assertEquals("Passwords less than 8 characters are not supported as they are not secure", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.button_style_border_three, shadowOf(activity.findViewById(R.id.PasswordLength).getBackground()).getCreatedFromResId());
		assertFalse(resultShown());
	}

	@Test
	public void copyPutsPasswordOnClipboard() {
		String password = generate("hello", "world", "12", true);
		activity.findViewById(R.id.ClipBoard).performClick();
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Password has been added to your clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpOpensHelpScreen() {
		activity.findViewById(R.id.Help).performClick();
		// The Help button starts an activity by action, so the intent is resolved through the
		// package manager rather than read for a class name.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Help.class.getName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

		Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
		// The help layout's root is the first child of the content frame, and it must be a
		// TextView for this cast.
		TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(help.getString(R.string.help_text), text.getText().toString());
	}

	@Test
	public void passwordRules() {
		assertEquals("AWBXYZ", activity.MergeWords("ab", "wxyz"));
		assertEquals("GJzz?*", activity.WordChanged("A.~"));
		// Shorter input is repeated until the length is reached: abc for 8 gives abcabcab.
		assertEquals("abcabcab", activity.lengthChange("abc", "8"));
		assertEquals("abhga", activity.lengthChange("abcdefghij", "5"));
		// For this input, finalCheck puts a digit at index 1 and an upper-case letter at index 2,
		// and a symbol at index 6 only when symbols are on.
		assertEquals("a9Cdef?h", activity.finalCheck("abcdefgh", true, "8"));
		assertEquals("a9Cdefgh", activity.finalCheck("abcdefgh", false, "8"));
		// the digit put in at index 1 takes the only lower-case letter, so that one is put in next
		assertEquals("A9VQuPAY", activity.finalCheck("ApVQUPAY", false, "8"));
	}
}
