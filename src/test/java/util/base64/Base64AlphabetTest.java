package util.base64;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** An alphabet read back from its serialized form still maps digits both ways. */
public class Base64AlphabetTest {
    @Test
    public void aDeserializedAlphabetKeepsItsLookupTables() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(Base64Alphabets.MIME_NOLS);
        }
        Base64Alphabet copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (Base64Alphabet) in.readObject();
        }
        assertEquals(63, copy.indexByChar['/']);
        assertEquals('+', copy.alphabet[62]);
        assertEquals((byte) 'A', copy.byteTable[0]);
    }
}
