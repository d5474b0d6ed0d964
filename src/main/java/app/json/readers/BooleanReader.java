/*
 * Packages boolean parsing as a JsonReaderAdapter object for code that takes an adapter rather
 * than calling the parser.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseBoolean
public final class BooleanReader implements JsonParsers.JsonReaderAdapter {

    public static final BooleanReader INSTANCE = new BooleanReader();

    /**
     * Returns INSTANCE typed as the interface.
     */
    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonParsers.parseBoolean(reader);
    }
}
