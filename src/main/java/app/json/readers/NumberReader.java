/*
 * Packages number parsing as a JsonReaderAdapter object for code that works through adapters
 * instead of direct parser calls.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseNumber
public final class NumberReader implements JsonParsers.JsonReaderAdapter {

    public static final NumberReader INSTANCE = new NumberReader();

    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // The result is whatever parseNumber returns, passed through as Object.
        return JsonParsers.parseNumber(reader);
    }
}
