/*
 * Exports the app database as a password-protected zip. zipDatabase finds the database file under
 * the data directory for the package and passes it to ZipEncrypter with a timestamped zip path
 * beside it. exportLogFile only delegates to BugReporter.
 */
package com.lanvitix.shared.utility.utils

import android.content.Context
import android.os.Environment
import com.lanvitix.shared.utility.bugreporting.BugReporter
import java.io.File
import net.lingala.zip4j.exception.ZipException
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

private const val PS_DATABASE = "ps_db"

object ShareFile {

    fun exportLogFile() = BugReporter.reportBug()


    @Throws(ZipException::class)
    fun zipDatabase(context: Context, zipPassword: String): File =
        exportDatabaseFile(context.packageName)
            .let { file -> ZipEncrypter.zipFiles(getZipPath(context.packageName), zipPassword, listOf(file)) }

    private fun exportDatabaseFile(packageName: String): File =
        File(Environment.getDataDirectory(), "/data/$packageName/databases/$PS_DATABASE")

    private fun getZipPath(packageName: String): String {
        // The time uses dots rather than colons, so 14:05:09 appears as 14.05.09 in the file name.
        val dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH.mm.ss")
        val dateText = DateTime.now().toString(dateFormat)
        return File(Environment.getDataDirectory(), "/data/$packageName/databases/$PS_DATABASE-$dateText.zip").absolutePath
    }
}
