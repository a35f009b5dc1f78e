package com.elsavik.data.file

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException

class AesEncryption(val context: Context) {

	// Replaces the plain file with an encrypted copy of its content
	@Throws(GeneralSecurityException::class, IOException::class)
	fun encryptFile(context: Context, target: File) {
		val input = FileInputStream(target)
		var output: FileOutputStream? = null
		try {
			val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

			val file = EncryptedFile.Builder(
				target,
				context,
				masterKeyAlias,
				EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
			).build()

			// The open stream still reads the unlinked content, and the encrypted writer refuses
			// to open a path that already exists, so the delete comes before opening it.
			target.delete()
			output = file.openFileOutput()

			var value = input.read()
			while (value != -1) {
				output.write(value)
				value = input.read()
			}


			output.flush()
			output.close()

		} finally {
			input.close()
			output?.close()
		}
	}
}
