/*
 * Builds a password from two words the user types, shows it, and lets the user copy it to the
 * clipboard or open a help screen; a banner ad is also loaded when the screen starts. The generate
 * button's handler first checks the three input fields. It then passes the text through a fixed
 * chain: MergeWords, WordChanged, lengthChange, additionalCharactersAdd, then removeSymbols (only
 * when symbols are off), then finalCheck. Each helper takes and returns a String and keeps no
 * state between calls. The order matters because the steps after lengthChange rely on the exact
 * length it produces. The copy handler reads back whatever text the result view shows.
 */
package com.elvovex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity {
	
	
	// This changes words to uppercase then merges the two strings together. 
	
	public String MergeWords(String FirstWord, String SecondWord)
	{
		// Upper-casing happens before the split into arrays, so the lengths below count the
		// upper-case forms, which for a few letters are longer than the typed text.
		char[] FirstWordArray= FirstWord.toUpperCase().toCharArray();
		char[] SecondWordArray= SecondWord.toUpperCase().toCharArray();
		
		String newWord="";
		// x indexes both arrays in step, so each pass takes at most one character from each word.
		int x=0;
		int totalLength= FirstWordArray.length+SecondWordArray.length;
		
		// Stops once every character of both arrays has been used. For "ab" and "xyz" the passes
		// add AX, then BY, then only Z, giving "AXBYZ". Two empty words give "" without entering
		// the loop.
		while (newWord.length() != totalLength)
		{
		if (x< FirstWordArray.length)
		newWord=newWord+FirstWordArray[x];
		
		if (x< SecondWordArray.length)
		newWord=newWord+SecondWordArray[x];
		
		x=x+1;
		 
		}
		
		return newWord;
	
		
	}
	
		 	
	//changes each character to something else according to   mapofCharacters.  
	public String WordChanged(String mergedWord)
	
	{
		
		String resultWord="";
		// Reset for every input character, so it only records whether that one character found a
		// key.
		Boolean foundanswer=false;
		
		
		char[] merged= mergedWord.toCharArray();
		
		// The map is rebuilt on every call. Each key is one character and each value is two
		// characters, so the result is always twice the input length.
		Map<String, String >mapofCharacters= new HashMap<String, String> ();
		mapofCharacters.put("A","GJ");
		mapofCharacters.put("B","6k");
		mapofCharacters.put("C","kN");
		mapofCharacters.put("D","Mn");
		mapofCharacters.put("E","o4");
		mapofCharacters.put("F","QO");
		mapofCharacters.put("G","sP");
		mapofCharacters.put("H","I6");
		mapofCharacters.put("I","wR");
		mapofCharacters.put("J","yS");
		mapofCharacters.put("K","Ap");
		mapofCharacters.put("L","2U");
		mapofCharacters.put("M","Ev");
		mapofCharacters.put("N","79");
		mapofCharacters.put("O","Ix");
		mapofCharacters.put("P","QY");
		mapofCharacters.put("Q","M5");
		mapofCharacters.put("R","7A");
		mapofCharacters.put("S","qB");
		mapofCharacters.put("T","3r");
		mapofCharacters.put("U","uD");
		mapofCharacters.put("V","7e");
		mapofCharacters.put("W","y4");
		mapofCharacters.put("X","sg");
		mapofCharacters.put("Y","cH");
		mapofCharacters.put("Z","e2");
		mapofCharacters.put("1","G8");
		mapofCharacters.put("2","6H");
		mapofCharacters.put("3","Ln");
		mapofCharacters.put("4","0A");
		mapofCharacters.put("5","U2");
		mapofCharacters.put("6","4N");
		mapofCharacters.put("7","Ud");
		mapofCharacters.put("8","8t");
		mapofCharacters.put("9","j6");
		mapofCharacters.put("0","2a");
		mapofCharacters.put("!","A#");
		mapofCharacters.put("@","1^");
		mapofCharacters.put("#","e%");
		mapofCharacters.put("$","3P");
		mapofCharacters.put("%","i*");
		mapofCharacters.put("^","&4");
		mapofCharacters.put("&","mS");
		mapofCharacters.put("*","$t");
		mapofCharacters.put("(","qu");
		mapofCharacters.put(")",")v");
		mapofCharacters.put("+","9!");
		mapofCharacters.put("_","wx");
		mapofCharacters.put("-",">y");
		mapofCharacters.put("{","1z");
		mapofCharacters.put("}",")a");
		mapofCharacters.put("[","<B");
		mapofCharacters.put("]","%5");
		mapofCharacters.put("\\","id");
		mapofCharacters.put("|","+E");
		mapofCharacters.put(";","8%");
		mapofCharacters.put(":","}g");
		mapofCharacters.put("?","S_");
		mapofCharacters.put("<","u4");
		mapofCharacters.put(">","(k");
		mapofCharacters.put("`","Y4");
		mapofCharacters.put("~","?*");
		

		
		
		
		
		for(int x=0;x<merged.length; x++)
		{		

			String switchWord=Character.toString(merged[x]);
					
			foundanswer=false;
		

		for (Map.Entry<String, String > entry : mapofCharacters.entrySet()) 
			{
					
					// Keys are single characters, so endsWith is true only for the identical key.
					// Because keys are unique, at most one entry matches, but the whole map is
					// still scanned for each character.
					if(entry.getKey().trim().endsWith(switchWord))
					{
					resultWord=resultWord+entry.getValue();
					foundanswer=true;
					
					}
					
			}
		
			
		
		// A character with no key, such as a space or a comma, adds "zz", so every input character
		// still yields exactly two output characters.
		if(foundanswer==false)
		resultWord=resultWord+"zz";
		
		}
		return resultWord;
		
	}
	
	
	//checks if current length matches desired length and if not appends characters repeating from it's contents. if current length is greater than desired password picks characters at growing steps through the word until it has the same length
    public String lengthChange(String word, String PasswordLength)
    {
    	char[] wordArray= word.toCharArray();
    	
    	int x=0;
    	// Parses the decimal length; a non-numeric string would throw NumberFormatException, which
    	// onClick prevents by validating first.
    	int requiredLength=new Integer(PasswordLength);
    	

   	
    	
    	// Pads by repeating the word's own characters from the start; x wraps to 0 at the end of
    	// the array. For example, "AB" with length 5 becomes "ABABA". The word must be non-empty
    	// for this to work; onClick always passes at least four characters.
    	while(word.length() < requiredLength)
		{
    	
    		if(x==wordArray.length)
    		x=0;
       
		word=word+wordArray[x];	 
    	
		x=x+1;
    	
		
		}
    	
    	 // Snapshot of the padded word. Padding stops at exactly the required length, so the
    	 // shortening branch below only runs when no padding happened.
    	 char[] finalWordArray= word.toCharArray();
    	 
    	 x=0;
    	 
    	    	// Shortens by sampling with a growing stride. A 20-character word cut to 8 takes
    	    	// indexes 0, 1, 17, 6, 10, 15, 0 and 7, in that order.
    	    	if(word.length() > requiredLength)
    	    	{
  
    	    	String NewWord="";
    	    	
    	    	while(NewWord.length() < requiredLength)
    			{
        	    	
    	    		// x is reset to 0 rather than taken modulo the length, so each overshoot
    	    		// restarts sampling from the first character.
    	    		if(x>=finalWordArray.length)
    	    		x=0;
    	    		
    	    		
    	    		// The third and fifth picked characters are read backwards from the end. Since
    	    		// x is below the length here, the index stays between 0 and length-1.
    	    		if(NewWord.length()==2 ||NewWord.length()==4 )
    	    		{
    	    			// counts back from the end, wrapping to the start when x is 0
    	    			NewWord= NewWord+finalWordArray[(finalWordArray.length-x) % finalWordArray.length];
    	    		}
    	    			else
    	    			{ 
    	       		
    	    			NewWord= NewWord+finalWordArray[x];
    	    			}
    	    		
    	    		// The stride equals the new length, so the gaps grow 1, 2, 3, 4 and so on
    	    		// between picks.
    	    		x=x+NewWord.length();
    			
    			}
    	    	word=NewWord;
    	    	}

    	
    	
		
    	return word;
    }
	
    // replaces every third character with a repeating cycle of letters, numbers and (if allowed) symbols.
    public String additionalCharactersAdd(String word, boolean  SymbolChecked)
    {
    	char[] wordArray= word.toCharArray();
    	String NewWord="";
    	int ycounter=0;

        for(int x=0; x<wordArray.length; x++)
    	{
       	 	
       	
       		//true for every third position
       		if(((x+1)/2.0)/1.5 %1 == 0)
       		{
    		       		
    		// ycounter steps through six replacements, one per overwritten position, and restarts
    		// after the sixth.
    		if(ycounter==0)
    		wordArray[x]='V';
    		
    		if(ycounter==2)
    		wordArray[x]='3';
    		
    		// With symbols off, the counter values 1 and 3 leave the character as it was, but the
    		// counter still advances. The original character may itself be a symbol from
    		// WordChanged, which is why removeSymbols runs afterwards.
    		if(SymbolChecked==true && ycounter==1 )
    		wordArray[x]='#';
    		
    		if(ycounter==5)
    		wordArray[x]='Q';
    		
    		if(ycounter==4)
    		wordArray[x]='7';
    		
    		if(SymbolChecked==true &&  ycounter==3)
    		wordArray[x]='*';

    		ycounter=ycounter+1;
    		
    		if(ycounter==6)
    		ycounter=0;
    		
       		}
       		
    		NewWord=NewWord+wordArray[x];
    	}
    	
		return NewWord;

      
    }
	
  //this is used to check if there are symbols, numbers and capital and lowercase characters and to insert any that are missing.
    
    public String finalCheck(String word, boolean AllowSymbols, String PasswordLength)
    {
    		Boolean lowercase=false;
    		Boolean uppercase=false;
    		Boolean number=false;
    		Boolean isSymbol=false;
    		Boolean isWordCorrect=false;
    		
    		String newword="";
    		int counter=1;
    		char[] wordArray= word.toCharArray();
    		
    		
    		
    		// In onClick, removeSymbols has already run when symbols are off, so this loop finds
    		// no non-alphanumeric characters in that flow.
    		if(AllowSymbols==false)
    		{
    		for(int m=0; m<wordArray.length; m++)
        	{
    			if(Character.isLetterOrDigit(wordArray[m])==false)
    			{
    			if(counter==0)
    			wordArray[m]='Z';	
    			
    			if(counter==1)
        		wordArray[m]='P';	
        			
    			if(counter==2)
        		wordArray[m]='s';
    			
    			if(counter==3)
    	    	counter=0;
    			
    			counter=counter+1;
    			}
    		}
    		}
    		
    		
			// All four flags are still false at this point, so the loop below always runs at least
			// once.
			if(lowercase && uppercase && number && AllowSymbols)
				isWordCorrect=true;

    		
    		// Each pass scans the characters and then patches any missing class at fixed indexes.
    		// Those indexes are 1, 3 and 12 for digits; 4, 9 and 15 for lowercase; 2, 8 and 13 for
    		// uppercase; and 6, 7 and 11 for symbols. None overlap, so one class's patches do not
    		// undo another's. Index 6 needs a length of at least 7; onClick only allows 8 or more.
    		while (isWordCorrect==false)
    		{
    		// Flags are cleared on every pass so that each scan reflects the characters as patched
    		// by the previous pass.
    		lowercase=false; uppercase=false; number=false; isSymbol=false;
    		for(int x=0; x<wordArray.length; x++)
        	{
        		
        		if(Character.isDigit(wordArray[x])==true)
        		{
        			number=true;
        		}

        		
        		
        		if(Character.isLowerCase(wordArray[x])==true)
        		{
        			lowercase=true;
        		}
        		
        		
        		 if(Character.isUpperCase(wordArray[x])==true)
         		{
        			 uppercase=true;
         		}
        		
        		 
        		 if(Character.isLetterOrDigit(wordArray[x])==false)
          		{
          			isSymbol=true;
          		}	
        		 
        		 // With symbols disallowed, the symbol requirement counts as met, so no symbol is
        		 // ever patched in.
        		 if(AllowSymbols==false)
        		 isSymbol=true;
        		 
        		 
        	}
        	
        	 

        		if(number==false)
        		{
        			wordArray[1]='9';
        			
        			if(wordArray.length > 10)
        			wordArray[3]='5';
        			
        			
        			if(wordArray.length > 16)
        			wordArray[12]='1';
        		}

        		
        		if(lowercase==false)
        		{
        			
        			// An existing letter is kept and only its case is changed; any other character
        			// is replaced outright.
        			if(Character.isLetter(wordArray[4])==true)
        				wordArray[4]=Character.toLowerCase(wordArray[4]);
        			else 
        			   wordArray[4]='x';
        			
        			
        			
        			if(wordArray.length > 10)
        				if(Character.isLetter(wordArray[9])==true)
        				wordArray[9]=Character.toLowerCase(wordArray[9]);
        				else 
         			    wordArray[9]='u';
        			
        			
        			if(wordArray.length > 16)
        				if(Character.isLetter(wordArray[15])==true)
        				wordArray[15]=Character.toLowerCase(wordArray[15]);
        				else 
         			    wordArray[15]='j';
        			
        			
        			
        		}
        	
        		
        		if(uppercase==false)
        		{
        			
        			if(Character.isLetter(wordArray[2])==true)
        			wordArray[2]=Character.toUpperCase(wordArray[2]);
        			else 
        			wordArray[2]='T';
        		
        			
        		
        			if(wordArray.length > 10)
        				if(Character.isLetter(wordArray[8])==true)
        				wordArray[8]=Character.toUpperCase(wordArray[8]);
        				else 
              			wordArray[8]='u';
        		
        			if(wordArray.length > 16)
        				if(Character.isLetter(wordArray[13])==true)
        				wordArray[13]=Character.toUpperCase(wordArray[13]);
        				else 
              			wordArray[13]='j';
        			
        		}
        	
        		
        		if(isSymbol==false)
        		{
        			wordArray[6]='?';

                if(wordArray.length > 10)
        		wordArray[7]='&';
        		
        		if(wordArray.length > 16)
        		wordArray[11]='@';
        		
        		}
        	
        		
        		// The flags come from the scan before the patches, so a pass that had to patch
        		// anything leaves isWordCorrect false and the next pass rescans. A word that needs
        		// no patches exits after one pass.
        		if(lowercase&& uppercase&&number && isSymbol)
        			isWordCorrect=true;	
        		
    		}
    		
    		// Rebuilds the String from the patched array; its length equals the input length.
    		for(int y=0;y < wordArray.length; y++)
    		newword=newword+wordArray[y];
    		
    		
    		return newword;
        	
    }
    
    /**
     * Replaces each non-letter, non-digit character with the next of seven characters in a cycle.
     * The counter advances only on a replacement, so "a!b?" becomes "aKb2". The length is
     * preserved.
     */
    public String removeSymbols(String word)
    {
    	String NewWord="";
    	
		char[] wordArray= word.toCharArray();
		
		int y=0;
		

    	for(int x=0; x<wordArray.length; x++)
       	{ 
    		if(Character.isLetterOrDigit(wordArray[x])==false)
    		{
    		if(y==0)
    		wordArray[x]='K';
    		
    		if(y==1)
    		wordArray[x]='2';
    		
    		if(y==2)
    		wordArray[x]='h';
    		
    		if(y==3)
    		wordArray[x]='A';
    		
    		if(y==4)
    		wordArray[x]='7';
    		
    		if(y==5)
    		wordArray[x]='y';
    		
    		if(y==6)
    		wordArray[x]='Z';
    		
    		
    		y=y+1;
    		
    		if(y==7)
    		y=0;
    		}
    		
    		// Appended after any replacement, so letters and digits pass through in place.
    		NewWord=NewWord+wordArray[x]; 
       	}
    	
    	return NewWord;
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Loads the banner ad with a default request when the screen is created.
		AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		// Declared final so the anonymous click listeners below can read them.
		final EditText FirstWord = findViewById(R.id.FirstWord);
		final EditText SecondWord = findViewById(R.id.SecondWord);
		final EditText PasswordLength = findViewById(R.id.PasswordLength);
		final TextView ResultingPassword=findViewById(R.id.result);
		Button HelpButton=findViewById(R.id.Help);
		Button GenerateButton=findViewById(R.id.GeneratePasswordButton);
		final Button CopyButton=findViewById(R.id.ClipBoard);
		final CheckBox AllowSymbols = findViewById(R.id.checkBox1);
		

		//handle button pressing events
		GenerateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				
				//Turn Current inputs into string
	
				String FirstWordString= FirstWord.getText().toString();
				String SecondWordString= SecondWord.getText().toString();
				String PasswordLengthString= PasswordLength.getText().toString();
				boolean SymbolsAllowed=AllowSymbols.isChecked();
				
				// Starts true and is cleared by any failed check; it controls both the error toast
				// and whether generation runs.
				Boolean DataCheckresult=true;
								
				//checks to see if any of the three main fields are empty
				if(FirstWordString.equals(""))
				{
					// An empty field gets the first background and fails the check. A filled field
					// gets the second, which clears marking left from an earlier attempt.
					FirstWord.setBackgroundResource(R.drawable.button_style_border_three);
					DataCheckresult=false;	
				}
				else
					FirstWord.setBackgroundResource(R.drawable.button_style_border_two);
						
				if(SecondWordString.equals(""))
				{
					SecondWord.setBackgroundResource(R.drawable.button_style_border_three);
					DataCheckresult=false;	
				}
				else
					SecondWord.setBackgroundResource(R.drawable.button_style_border_two);
				
				if(PasswordLengthString.equals(""))
				{
					PasswordLength.setBackgroundResource(R.drawable.button_style_border_three);
					DataCheckresult=false;	
				}
				else
					PasswordLength.setBackgroundResource(R.drawable.button_style_border_two);			
					
				if(DataCheckresult==false)
				{
					Toast.makeText(getApplicationContext(),
							"You Need To Complete The Fields in red To Continue", Toast.LENGTH_LONG).show();

				}
				
				if(DataCheckresult==true)
					
				{		    
					
					// isDigitsOnly rejects signs, spaces and decimal points. Empty text cannot
					// reach here because it was caught above.
					if(TextUtils.isDigitsOnly(PasswordLengthString)== false  )
			    	{
						PasswordLength.setBackgroundResource(R.drawable.button_style_border_three);
						
						Toast.makeText(getApplicationContext(),
								"This Is A Digit Only Field, Please Enter Digit only", Toast.LENGTH_LONG).show();
						
		
			    	}
					else if(new BigInteger(PasswordLengthString).bitLength() > 31)
					{
						// Reached when the number needs more than 31 bits. For example, 2147483647
						// has a bitLength of 31 and passes, while 2147483648 has 32 and lands
						// here. This means the Integer parsing below and in lengthChange cannot
						// overflow.
						PasswordLength.setBackgroundResource(R.drawable.button_style_border_three);
						
						Toast.makeText(getApplicationContext(),
								"This Password Length Is Too Long, Please Enter A Shorter One", Toast.LENGTH_LONG).show();
					}
						else
						{
							// Reset before the minimum-length check, which may mark the field
							// again.
							PasswordLength.setBackgroundResource(R.drawable.button_style_border_two);
		
							//check to see if the entered password length is at least 8
							//otherwise it's not really secure.
							if(new Integer(PasswordLength.getText().toString()) < 8 )
							{
								// Values below 8 are refused. This also guarantees the indexes
								// finalCheck writes to exist.
								PasswordLength.setBackgroundResource(R.drawable.button_style_border_three);
								
								Toast.makeText(getApplicationContext(),
										"Passwords less than 8 characters are not supported as they are not secure", Toast.LENGTH_LONG).show();
										// Clearing the flag here is what stops the generation
										// block below from running.
										DataCheckresult=false;
							}
							else
								PasswordLength.setBackgroundResource(R.drawable.button_style_border_two);
							
							// if all of these checks pass then generate the password
						if(DataCheckresult==true)
						{
		
							// Both words are non-empty here, so the merged text has at least two
							// characters and WordChanged returns at least four.
							String PassWord=MergeWords(FirstWordString,SecondWordString);		
							
							PassWord=WordChanged(PassWord);
		
							// From here on the password has exactly the requested length; the
							// later steps only overwrite characters in place.
							PassWord=lengthChange(PassWord,PasswordLengthString);		

							PassWord=additionalCharactersAdd(PassWord,SymbolsAllowed);
							
							// Runs after additionalCharactersAdd because, with symbols off, that
							// step leaves some positions untouched, and WordChanged's output can
							// contain symbols.
							if(SymbolsAllowed==false)
							PassWord=removeSymbols(PassWord);
						
							// Last step, so the guaranteed character classes cannot be overwritten
							// afterwards.
							PassWord=finalCheck(PassWord,SymbolsAllowed,PasswordLengthString);
							
								
						ResultingPassword.setText(PassWord);
						// The copy button is only shown once a password exists, so it never copies
						// an empty, never-generated result.
						CopyButton.setVisibility(View.VISIBLE);
						ResultingPassword.setVisibility(View.VISIBLE);
					
						}
						
			    }
			
		}
			}
		});
		
		CopyButton.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				String Password;
				// Reads the text currently shown, which is the most recently generated password.
				Password=ResultingPassword.getText().toString();
				

				
				// Before Honeycomb only the older text-based clipboard exists; newer versions use
				// ClipData. The version check is why the NewApi lint warning is suppressed.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					ClipboardManager clipboard =
			                (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			        clipboard.setText(Password);
				}
			        
			       
			    else {
			        android.content.ClipboardManager clipboard =
			                (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			        // The first argument is the user-visible label for the clip, not part of the
			        // copied text.
			        ClipData clip = ClipData.newPlainText("PwordGen", Password);
			        clipboard.setPrimaryClip(clip);
			    }
				
				
				Toast.makeText(getApplicationContext(),
						"Password has been added to your clipboard", Toast.LENGTH_LONG).show();
				
				
			}
			
		});
		
		HelpButton.setOnClickListener(new View.OnClickListener() {	
@Override
			
			public void onClick(View v) {
				// Go To Help Page
			Intent helpIntent = new Intent("com.passwordgenerator.Help");
			
		    // Uses an implicit intent with a custom action; startActivity throws
		    // ActivityNotFoundException if no activity declares that action.
		    startActivity(helpIntent);
			
			}
		});
		
		
	}

}
