package com.app.cimacloud.Server_DS;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

/** The DS site's answers: a JSON object whose one field holds the RNCryptor message of the real answer. */
public final class DsAnswers {
    private DsAnswers() {
    }

    /** {"&lt;key&gt;": the Base64 RNCryptor message of json under password}; key is the hidden id read for the field. */
    public static String sealed(long key, String json, String password) {
        try {
            byte[] message = new AES256JNCryptor().encryptData(json.getBytes(StandardCharsets.UTF_8), password.toCharArray());
            return "{\"" + key + "\":\"" + Base64.getEncoder().encodeToString(message) + "\"}";
        } catch (CryptorException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One title of a DS list answer, under the keys the DS list screen reads. */
    public static String title(String name, String image, String slug) {
        return "{\"-6849548657248279356\":\"" + name + "\",\"-6849548695902985020\":\"" + image
                + "\",\"-6849548743147625276\":\"\",\"-6849548824752003900\":\"" + slug + "\"}";
    }
}
