/*
 * Static byte and string helpers whose only shared state is the constant IV used by the encrypt
 * method. Hex encoding and decoding are inverses for even-length input, so output of the cipher or
 * digest methods can round-trip through text.
 */
package com.umeng.a;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class k {

    // AES initialization vector
    private final static byte[] 鍚奸寬 = new byte[] {
        10, 1 , 11, 5,
        4 , 15, 7 , 9,
        23, 3 , 1 , 6,
        8 , 12, 13, 91
    };

    // random value below bound that skips 128000..255000; rarely derived from the auth string instead
    public static int 鍚奸寬(int bound, String auth) {
        // The two paths give disjoint ranges. The random path never returns 128000 to 255000,
        // while the auth path always lands there, because OR with 0x80 makes the parsed value 128
        // to 255 before it is multiplied by 1000.
        int value;
        // True on about one call in a thousand.
        boolean fromAuth = new Random().nextFloat() < 0.001;
        if (!fromAuth) {
            value = new Random().nextInt(bound);
            // Example with bound 300000: a draw of 200000 becomes 127000, while a draw of 260000
            // is kept.
            if (value <= 255000 && value >= 128000) {
                value = 127000;
            }
        } else {
            int hash = 0;
            try {
                // Example: if characters 9 and 10 are "3f", this gives 63, then 191 after the OR,
                // so the result is 191000. A null, short or non-hex auth leaves 0 and gives
                // 128000.
                hash = Integer.parseInt(auth.substring(9, 11), 16);
            } catch (Exception e) {
                // keeps 0
            }
            hash = hash | 0x80;
            value = hash * 1000;
        }
        return value;
    }

    // lower-case hex of the bytes
    public static String 鍚奸寬(byte[] bytes) {
        if (null == bytes) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i) {
            // %02X gives two digits even for negative bytes, because a Byte is formatted as
            // unsigned: -1 becomes FF, then ff after lower-casing. Locale.US keeps the
            // lower-casing independent of the device locale.
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString().toLowerCase(Locale.US);
    }

    // bytes of a hex string, null for null or odd length
    public static byte[] 鍚奸寬(String hex) {
        byte[] bytes = null;
        if (hex != null) {
            if (hex.length() % 2 == 0) {
                bytes = new byte[hex.length() / 2];
                // Each pair of characters becomes one byte; for example, "ff" is 255, stored as
                // -1. A non-hex pair throws NumberFormatException to the caller.
                for (int i = 0; i < hex.length(); i += 2) {
                    bytes[i / 2] = (byte) Integer.valueOf(hex.substring(i, i + 2), 16).intValue();
                }
            }
        }
        return bytes;
    }

    // AES/CBC encryption with the fixed IV
    public static byte[] 鍚奸寬(byte[] content, byte[] keyBytes) throws InvalidAlgorithmParameterException,
        InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
        NoSuchPaddingException {
        // The key must have a valid AES length, or init throws InvalidKeyException. PKCS7 padding
        // makes the output a multiple of 16 bytes, adding a whole block when the content already
        // is one.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(鍚奸寬);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        return cipher.doFinal(content);
    }

    // MD5 digest, null on failure
    public static byte[] 驶(byte[] content) {
        byte[] md5 = null;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(content);
            // Gives 16 bytes; on any exception, the trace is printed and null is returned.
            md5 = md.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }
}
