/*
 * Single-method contract for turning input from an Android JsonReader into an Object.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {

    Object read(JsonReader jsonReader) throws IOException;
}
