/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding. The fixed key and IV are the UTF-8
 * bytes of two 16-character constants, so the key is 128 bits. syncData uses it to read the
 * server's answers. One Cipher is shared and reinitialised on every call, so an instance must not
 * be used from two threads at once.
 */
package com.quamefen.pemiluslots.utils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// the request fields and the server's answers travel as Base64 of AES/CBC/PKCS5Padding, with the key shared with the server
public class AESCrypt
{
	private static final String KEY = "slots-sync-key16";
	private static final String IV = "slots-sync-iv-16";
	
	private final Cipher cipher;
	private final SecretKeySpec key;
	private final IvParameterSpec iv;
	
	public AESCrypt() throws Exception
	{
		cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		key = new SecretKeySpec(KEY.getBytes("UTF-8"), "AES");
		iv = new IvParameterSpec(IV.getBytes("UTF-8"));
	}
	
	public String encrypt(String plainText) throws Exception
	{
		cipher.init(Cipher.ENCRYPT_MODE, key, iv);
		return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")));
	}
	
	public String decrypt(String cipherText) throws Exception
	{
		// Each call reinitialises the cipher with the same IV, so calls may alternate between
		// modes, and equal plaintexts give equal ciphertexts.
		cipher.init(Cipher.DECRYPT_MODE, key, iv);
		return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), "UTF-8");
	}
}
