package com.cylalin.ep_consumer_app.infrastructure.downloader

/**
 * Where WebpageDownloader puts what it fetched; name is a path relative to the saved page.
 */
interface FileSaver {
    fun save(name: String, content: ByteArray)
}
