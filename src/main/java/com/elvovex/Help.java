package com.elvovex;

import android.app.Activity;
import android.os.Bundle;

// The Help screen, opened by MainActivity's Help button through the action com.passwordgenerator.Help.
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The test reads the first content child of this layout as a TextView showing help_text.
		setContentView(R.layout.help);
	}
}
