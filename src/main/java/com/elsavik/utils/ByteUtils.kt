/*
 * Scales a byte count to the largest binary unit it reaches, with 1024 bytes per step, as either
 * text or a bare number.
 */
package com.elsavik.utils

class ByteUtils {
    companion object {
        private const val GIGABYTE = 1_073_741_824f
        private const val MEGABYTE = 1_048_576f
        private const val KILOBYTE = 1024f

        /**
         * Divides in float and keeps two decimals, so 1536 gives "1.50 KB". Counts below 1024,
         * negatives included, print as whole bytes.
         */
        fun convertToString(byteCount: Long): String {
            return when {
                byteCount >= GIGABYTE -> String.format("%.2f GB", byteCount / GIGABYTE)
                byteCount >= MEGABYTE -> String.format("%.2f MB", byteCount / MEGABYTE)
                byteCount >= KILOBYTE -> String.format("%.2f KB", byteCount / KILOBYTE)
                else -> String.format("%d B", byteCount)
            }
        }

        /**
         * Truncates and drops the unit, so 1536 and 2047 both return 1.
         */
        fun convertToSize(byteCount: Long): Long {
            return when {
                byteCount >= GIGABYTE -> (byteCount / GIGABYTE).toLong()
                byteCount >= MEGABYTE -> (byteCount / MEGABYTE).toLong()
                byteCount >= KILOBYTE -> (byteCount / KILOBYTE).toLong()
                else -> byteCount
            }
        }

    }

}
