/*
 * Checks the JSON readers on small inputs: every kind of value through the general reader, one
 * value through each single-kind reader, and the exceptions for a wrong token and for malformed
 * input.
 */
package app.json.readers;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;
import android.util.MalformedJsonException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

public class JsonParsersTest {

    // Lenient: a document may be a lone value.
    private static Object read(JsonParsers.JsonReaderAdapter adapter, String json) throws IOException {
        JsonReader reader = new JsonReader(new java.io.StringReader(json));
        reader.setLenient(true);
        return adapter.read(reader);
    }

    @Test
    public void valueReaderReadsEveryKind() throws IOException {
        Map<?, ?> value = (Map<?, ?>) read(ValueReader.getInstance(), "{\"o\":{\"a\":1},\"l\":[\"x\",2.5,true,false,null]}");
        // Key order must follow the text; a hash-ordered map could fail this.
        assertEquals(asList("o", "l"), new ArrayList<>(value.keySet()));
        // The integer 1 must come back as 1L and 2.5 as a Double, since equals compares the boxed
        // types.
        assertEquals(asList(singletonMap("a", 1L), asList("x", 2.5, true, false, null)), new ArrayList<>(value.values()));
    }

    @Test
    public void eachAdapterReadsItsOwnKind() throws IOException {
        assertEquals(asList(asList(1L), singletonMap("k", 7.5), "s", 7L, true, null), asList(
                read(ArrayReader.INSTANCE, "[1]"), read(ObjectReader.INSTANCE, "{\"k\":7.5}"),
                read(StringReader.INSTANCE, "\"s\""), read(NumberReader.INSTANCE, "7"),
                read(BooleanReader.INSTANCE, "true"), read(NullReader.INSTANCE, "null")));
    }

    @Test
    public void wrongKindFailsWithTheReadersException() {
        // A token of the wrong kind makes JsonReader throw IllegalStateException; a name with no
        // value after it makes it throw MalformedJsonException.
        assertThrows(IllegalStateException.class, () -> read(BooleanReader.INSTANCE, "\"x\""));
        assertThrows(IllegalStateException.class, () -> read(NumberReader.INSTANCE, "true"));
        assertThrows(IllegalStateException.class, () -> read(NullReader.INSTANCE, "1"));
        assertThrows(MalformedJsonException.class, () -> read(ValueReader.INSTANCE, "{\"a\":}"));
    }
}
