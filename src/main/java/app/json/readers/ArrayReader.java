/*
 * Packages array parsing as a JsonReaderAdapter object that can be passed or stored wherever an
 * adapter is expected.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseArray
public final class ArrayReader implements JsonParsers.JsonReaderAdapter {

    public static final ArrayReader INSTANCE = new ArrayReader();

    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Any IOException from the parser reaches the caller unchanged.
        return JsonParsers.parseArray(reader);
    }
}
