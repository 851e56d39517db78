/*
 * Writes the given files into a zip at zipFilePath, encrypts each with standard ZIP encryption
 * under the password, and returns the archive's File.
 */
package com.lanvitix.shared.utility.utils

import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

object ZipEncrypter {
    @Throws(ZipException::class)
    fun zipFiles(zipFilePath: String, password: String, filesToEncrypt: List<File>): File {
        val zipParameters = ZipParameters().apply {
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.ZIP_STANDARD
        }
        // addFiles writes to this path, so the returned File points at the finished archive.
        val zip4jFile = ZipFile(zipFilePath, password.toCharArray())
        zip4jFile.addFiles(filesToEncrypt, zipParameters)
        return zip4jFile.file
    }
}
