/*
 * Turns the next JSON value of an android.util.JsonReader into maps, lists, strings, numbers,
 * booleans or null. parseValue picks a parse method by the peeked token, and parseObject and
 * parseArray call parseValue for each member, so nested values are read by recursion.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Reads JSON into plain Java values. A wrong token or malformed JSON ends in the reader's exception.
public final class JsonParsers {

    public interface JsonReaderAdapter {
        Object read(JsonReader reader) throws IOException;
    }

    private JsonParsers() {
    }

    public static Object parseValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: return parseObject(reader);
            case BEGIN_ARRAY: return parseArray(reader);
            case STRING: return parseString(reader);
            case NUMBER: return parseNumber(reader);
            case BOOLEAN: return parseBoolean(reader);
            case NULL: return parseNull(reader);
            // A name, or the end of an object, array or document, lands here.
            default: throw new IllegalStateException("Expected a value but was " + reader.peek());
        }
    }

    public static Map<String, Object> parseObject(JsonReader reader) throws IOException {
        Map<String, Object> members = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value but keeps the earlier place in the
            // map's order.
            members.put(reader.nextName(), parseValue(reader));
        }
        reader.endObject();
        return members;
    }

    public static List<Object> parseArray(JsonReader reader) throws IOException {
        List<Object> values = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(parseValue(reader));
        }
        reader.endArray();
        return values;
    }

    public static String parseString(JsonReader reader) throws IOException {
        return reader.nextString();
    }

    // A Long for an integer; a Double for a fraction or an integer beyond a long.
    public static Number parseNumber(JsonReader reader) throws IOException {
        try {
            // nextLong leaves the token unread when it throws NumberFormatException, so nextDouble
            // then reads the same token: 7 gives 7L and 7.5 gives 7.5. A token that is no number
            // throws IllegalStateException instead, which is not caught here.
            return reader.nextLong();
        } catch (NumberFormatException notALong) {
            return reader.nextDouble();
        }
    }

    public static Boolean parseBoolean(JsonReader reader) throws IOException {
        return reader.nextBoolean();
    }

    public static Object parseNull(JsonReader reader) throws IOException {
        reader.nextNull();
        return null;
    }
}
