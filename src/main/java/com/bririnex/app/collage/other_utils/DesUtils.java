// Scheme: DES/ECB/PKCS5Padding, key = the 8 ASCII bytes of KEY ("collage!"), text as UTF-8, result as uppercase hex.
package com.bririnex.app.collage.other_utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encodes a third-party account uid for the connect-login requests (the server replacement keeps
 * the encoded text as the account's id and decodes nothing).
 */
public class DesUtils {

    private static final String KEY = "collage!";

    public static String encode(String text) {
        try {
            DESKeySpec spec = new DESKeySpec(KEY.getBytes(Charset.forName("US-ASCII")));
            // ECB with a fixed key is deterministic: the same uid always yields the same text, so
            // it can serve as the id.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
            // PKCS5 always pads: a 5-byte text gives 8 cipher bytes (16 hex digits), and an 8-byte
            // text gives 16 bytes.
            byte[] data = cipher.doFinal(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : data) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, including null text, comes out as this unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
