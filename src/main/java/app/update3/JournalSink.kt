package app.update3

import java.io.File

/** Where UpdateManager.writeJournal puts the journal's text: the file it is written to. */
fun interface JournalSink {
    fun write(file: File, text: String)
}
