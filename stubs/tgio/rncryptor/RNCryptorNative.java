package tgio.rncryptor;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

/**
 * Stand-in for RNCryptorNative (tgio's native RNCryptor binding, not served here): its decrypt hands
 * on to jncryptor, the Java RNCryptor served here. Called members only.
 */
public class RNCryptorNative {

    /**
     * Decrypts the Base64 text of an RNCryptor message with the password and returns it as UTF-8
     * text. A message that is not valid RNCryptor data, or a wrong password, throws.
     */
    public String decrypt(String encrypted, String password) {
        byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
        try {
            byte[] plain = new AES256JNCryptor().decryptData(data, password.toCharArray());
            return new String(plain, StandardCharsets.UTF_8);
        } catch (CryptorException e) {
            throw new IllegalArgumentException("RNCryptor message could not be decrypted", e);
        }
    }
}
