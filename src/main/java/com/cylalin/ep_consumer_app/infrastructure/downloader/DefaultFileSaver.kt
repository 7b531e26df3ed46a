package com.cylalin.ep_consumer_app.infrastructure.downloader

import java.io.File

/**
 * Writes every file under directory, making the folders it needs.
 */
class DefaultFileSaver(private val directory: File) : FileSaver {

    override fun save(name: String, content: ByteArray) {
        val file = File(directory, name)
        file.parentFile?.mkdirs()
        file.writeBytes(content)
    }
}
