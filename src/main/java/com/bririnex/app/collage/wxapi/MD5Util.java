package com.bririnex.app.collage.wxapi;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests, as lowercase hex (passwords are sent this way).
 */
public class MD5Util {

    /** MD5 of origin's bytes in charsetName (UTF-8 when null), as 32 lowercase hex digits. */
    public static String MD5Encode(String origin, String charsetName) {
        // Charset.forName throws for an unknown or unsupported name instead of falling back.
        Charset charset = Charset.forName(charsetName == null ? "UTF-8" : charsetName);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff stops negative bytes sign-extending, and %02x pads each byte to two
                // digits: 16 bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
