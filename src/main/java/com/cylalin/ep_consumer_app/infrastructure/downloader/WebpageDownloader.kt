package com.cylalin.ep_consumer_app.infrastructure.downloader

import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

/**
 * Saves a web page for offline reading: the page becomes index.html and every file it loads
 * (src of any tag, href of link tags) is fetched into files/ and the page is pointed at the copy.
 * Blocking: call it off the main thread.
 */
class WebpageDownloader {

    fun download(url: String, saver: FileSaver) {
        val pageUrl = URL(url)
        var page = String(fetch(pageUrl), Charsets.UTF_8)
        val saved = HashMap<String, String>()

        val references = SRC.findAll(page).map { it.groups[2]!!.value } +
            LINK.findAll(page).flatMap { HREF.findAll(it.value) }.map { it.groups[2]!!.value }
        references.distinct().forEach { reference ->
            val resource = resolve(pageUrl, reference) ?: return@forEach
            try {
                val name = "files/${saved.size}_${fileName(resource)}"
                saver.save(name, fetch(resource))
                saved[reference] = name
            } catch (e: Exception) {
                // The page still opens without this file; the online copy has it.
                Timber.e(e, "Could not save %s", resource)
            }
        }

        page = ATTRIBUTE.replace(page) { match ->
            val local = saved[match.groups[3]!!.value] ?: return@replace match.value
            "${match.groups[1]!!.value}${match.groups[2]!!.value}$local${match.groups[2]!!.value}"
        }
        // Written last: CatalogueViewModel takes an existing index.html as a finished download.
        saver.save(INDEX, page.toByteArray(Charsets.UTF_8))
    }

    private fun resolve(pageUrl: URL, reference: String): URL? {
        val lower = reference.trim().lowercase()
        if (lower.isEmpty() || lower.startsWith("#") || lower.startsWith("data:") ||
            lower.startsWith("javascript:") || lower.startsWith("mailto:")
        ) return null
        return try {
            URL(pageUrl, reference.trim().replace("&amp;", "&")).takeIf { it.protocol.startsWith("http") }
        } catch (e: Exception) {
            null
        }
    }

    private fun fileName(url: URL): String =
        url.path.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }

    private fun fetch(url: URL): ByteArray {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT
        connection.readTimeout = TIMEOUT
        try {
            if (connection.responseCode !in 200..299) {
                throw IllegalStateException("HTTP ${connection.responseCode} for $url")
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val INDEX = "index.html"
        const val TIMEOUT = 30_000
        val SRC = Regex("""\ssrc\s*=\s*(["'])([^"']+)\1""", RegexOption.IGNORE_CASE)
        val LINK = Regex("""<link\b[^>]*>""", RegexOption.IGNORE_CASE)
        val HREF = Regex("""\shref\s*=\s*(["'])([^"']+)\1""", RegexOption.IGNORE_CASE)
        val ATTRIBUTE = Regex("""(\s(?:src|href)\s*=\s*)(["'])([^"']+)\2""", RegexOption.IGNORE_CASE)
    }
}
