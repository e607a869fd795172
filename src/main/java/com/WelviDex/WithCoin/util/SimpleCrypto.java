package com.WelviDex.WithCoin.util;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a key made from the seed. The same text and seed give the same output each time,
 * written as hex digits so that it fits a line of a file and a preference.
 */
public class SimpleCrypto {

	public static String Encrypt(String text, String seed) throws Exception {
		byte[] enc = cipher(Cipher.ENCRYPT_MODE, seed).doFinal(text.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : enc)
			hex.append(String.format("%02x", b));
		return hex.toString();
	}

	public static String Decrypt(String text, String seed) throws Exception {
		byte[] enc = new byte[text.length() / 2];
		for (int i = 0; i < enc.length; i++)
			enc[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
		return new String(cipher(Cipher.DECRYPT_MODE, seed).doFinal(enc), "UTF-8");
	}

	private static Cipher cipher(int mode, String seed) throws Exception {
		byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8")), 16);
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(mode, new SecretKeySpec(key, "AES"));
		return c;
	}
}
