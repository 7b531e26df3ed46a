/*
 * Reports whether free space on the data partition is at or below a fixed threshold of 20,000,000
 * bytes, and logs the raw and readable sizes along the way.
 */
package com.cylalin.ep_consumer_app.utils

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter

import timber.log.Timber

object DeviceStorageUtil {
    private const val MINIMUM_SPACE = 20000000

    fun isSpaceLowerThanRequired(context: Context): Boolean {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val availableSpace = availableBlocks * blockSize
        Timber.i("Storage available space: %s", availableSpace)
        val formatSize = Formatter.formatFileSize(context, availableSpace)
        Timber.i("Storage available space formatted: %s", formatSize)

        // Equal counts as low, so exactly 20,000,000 free bytes returns true.
        return availableSpace <= MINIMUM_SPACE
    }
}
