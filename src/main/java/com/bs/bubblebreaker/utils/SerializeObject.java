/*
 * Turns Serializable objects into Base64 text and back, and stores or reads such text in
 * app-private files. A typical round trip is objectToString, then WriteSettings, and later
 * ReadSettings followed by stringToObject. Failures are printed or logged rather than thrown, so
 * callers get null or an empty string instead.
 */
package com.bs.bubblebreaker.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;

public class SerializeObject{
	private static final String TAG = "SerializeObject";

	/** Write the object to a Base64 string. */
	public static String objectToString(Serializable o) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The object is first serialized into memory so the full byte array can be
			// Base64-encoded in a second pass.
			ObjectOutputStream oos = new ObjectOutputStream( baos );
			oos.writeObject( o );
			byte[] objectBytes =  baos.toByteArray();
			baos.close();
			// Convert objectBytes to BASE64 coded string. 
			baos = new ByteArrayOutputStream();
			Base64OutputStream b64 = new Base64OutputStream( baos, Base64.DEFAULT );
			b64.write( objectBytes );
			// Closing the Base64 stream writes the final partial group and padding, so the bytes
			// must not be read before this.
			b64.close();

			baos.close();

			return new String( baos.toByteArray() );
		} catch( IOException e ) {
			e.printStackTrace();
		}
		return null;
	}

	/** Read the object from a Base64 string. */
	public static Object stringToObject( String s ) {
		try {
			// Decoding runs lazily: readObject pulls bytes through the Base64 decoder as
			// deserialization needs them.
			ByteArrayInputStream bi = new ByteArrayInputStream(s.getBytes());
			Base64InputStream b64i = new Base64InputStream(bi, Base64.DEFAULT);
			ObjectInputStream oi = new ObjectInputStream(b64i);

			return oi.readObject();
		}
		catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a null or malformed string or an unknown class, returns null.
			return null;
		}
	}


	public SerializeObject(){
		
	}

	public static void WriteSettings(Context context, String data, String Filename) {
		FileOutputStream fOut = null;
		OutputStreamWriter osw = null;

		try{
			// MODE_PRIVATE replaces any existing contents of the file.
			fOut = context.openFileOutput(Filename, Context.MODE_PRIVATE);	
			osw = new OutputStreamWriter(fOut); 
			osw.write(data);
			osw.flush();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try {
				if(osw != null){
					osw.close();
				}
				if(fOut != null){
					fOut.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static String ReadSettings(Context context, String Filename){
		InputStream fIn = null;
		StringBuffer datax = new StringBuffer();
		try {
			fIn = context.openFileInput(Filename); 
			if (fIn != null) {
				InputStreamReader tmp=new InputStreamReader( fIn );
				BufferedReader reader = new BufferedReader(tmp);
				String str;

				// readLine strips line terminators, so all lines are joined with no separator.
				while (( str = reader.readLine()) != null) {
					datax.append(str);
				}

				fIn.close();  
			}
		} catch (FileNotFoundException e) {
			Log.e(TAG, "FileNot Found in ReadSettings filename = "+Filename);
			try {
				// Creates an empty file so later reads find it; this call still returns an empty
				// string.
				context.openFileOutput(Filename, Context.MODE_PRIVATE).close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			Log.e(TAG, "IO Error in ReadSettings filename = "+Filename);
		}   

		return datax.toString();
	}

}
