/*
 * Packages general value parsing as a JsonReaderAdapter object, for callers that take an adapter
 * rather than a specific parser.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseValue
public final class ValueReader implements JsonParsers.JsonReaderAdapter {

    /**
     * The class keeps no state, so one shared instance is reused.
     */
    public static final ValueReader INSTANCE = new ValueReader();

    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonParsers.parseValue(reader);
    }
}
