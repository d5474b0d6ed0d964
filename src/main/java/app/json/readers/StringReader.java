/*
 * Packages string parsing as a JsonReaderAdapter object that can be stored or passed wherever an
 * adapter is expected.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseString
public final class StringReader implements JsonParsers.JsonReaderAdapter {

    public static final StringReader INSTANCE = new StringReader();

    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Any IOException from the parser reaches the caller unchanged.
        return JsonParsers.parseString(reader);
    }
}
