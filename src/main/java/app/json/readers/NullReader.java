/*
 * Packages null parsing as a JsonReaderAdapter object that can be passed wherever an adapter is
 * expected.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseNull
public final class NullReader implements JsonParsers.JsonReaderAdapter {

    /**
     * The class has no fields, so one shared instance suffices.
     */
    public static final NullReader INSTANCE = new NullReader();

    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonParsers.parseNull(reader);
    }
}
