/*
 * Packages JSON-object parsing as a JsonReaderAdapter object that can be passed wherever an
 * adapter is expected.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

// Shared adapter that delegates to JsonParsers.parseObject
public final class ObjectReader implements JsonParsers.JsonReaderAdapter {

    public static final ObjectReader INSTANCE = new ObjectReader();

    /**
     * This accessor and the public INSTANCE field both yield the same object.
     */
    public static JsonParsers.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonParsers.parseObject(reader);
    }
}
